/*
 * Checked IOException subtype carrying only a message, for engine-reported errors.
 */
package com.norvoria.api;

import java.io.IOException;

/** Error reported by the engine. */
@SuppressWarnings("serial")
class AeException extends IOException {
  AeException(String message) {
    super(message);
  }
}
