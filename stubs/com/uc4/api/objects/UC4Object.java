// Stand-in for the Automation Engine's Java API.
package com.uc4.api.objects;

public class UC4Object extends java.util.Properties {
}
