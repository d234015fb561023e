// Stand-in for the Automation Engine's Java API.
package com.uc4.communication;

public interface TraceListener {
  void messageIn(String msg);

  void messageOut(String msg);
}
