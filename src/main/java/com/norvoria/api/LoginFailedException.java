package com.norvoria.api;

/**
 * Exception thrown when the login fails.
 */
@SuppressWarnings("serial")
class LoginFailedException extends AeException {
  /**
   * Constructor receiving exception text.
   * 
   * @param message
   *          exception message
   */
  public LoginFailedException(final String message) {
    // The message is passed unchanged to AeException.
    super(message);
  }
}
