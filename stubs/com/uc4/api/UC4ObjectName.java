// Stand-in for the Automation Engine's Java API.
package com.uc4.api;

public record UC4ObjectName(String name) {
}
