// Stand-in for the Automation Engine's Java API.
package com.uc4.api.objects;

public interface IFolder {
  String fullPath();
}
