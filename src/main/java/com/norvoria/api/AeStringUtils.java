/*
 * Upper-cases text and replaces disallowed characters with underscores: db-02 becomes DB_02.
 */
package com.norvoria.api;

/** Turns text into a valid engine object name. */
class AeStringUtils {
  static String makeAeValid(String text) {
    return text.toUpperCase().replaceAll("[^A-Z0-9$@_.#]", "_");
  }
}
