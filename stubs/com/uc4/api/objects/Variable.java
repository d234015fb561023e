// Stand-in for the Automation Engine's Java API.
package com.uc4.api.objects;

public class Variable extends UC4Object {
  public Variable attributes() {
    return this;
  }

  public void setDataTypeCharacter() {
    setProperty("DATATYPE", "C");
  }

  public void add(String key, String... values) {
    setProperty(key, String.join(",", values));
  }
}
