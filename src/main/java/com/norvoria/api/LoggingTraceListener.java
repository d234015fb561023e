package com.norvoria.api;

import com.uc4.communication.TraceListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LoggingTraceListener.
 */
class LoggingTraceListener implements TraceListener {
  /**
   * Trace messages in both directions are logged at debug level under this class's logger name.
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(LoggingTraceListener.class);

  /**
   * message in implementation.
   * 
   * @param msg
   *          message
   */
  public void messageIn(final String msg) {
    LOGGER.debug(msg);
  }

  /**
   * message out implementation.
   * 
   * @param msg
   *          message
   */
  public void messageOut(final String msg) {
    LOGGER.debug(msg);
  }
}
