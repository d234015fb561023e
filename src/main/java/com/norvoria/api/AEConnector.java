/*
 * Reads server, port, client, user, department and password from a properties file, opens an
 * engine connection with a logging trace listener and logs in, throwing LoginFailedException when
 * login returns false.
 */
package com.norvoria.api;

import com.uc4.communication.Connection;

import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

/** Logs in to the engine named in a config file. */
class AEConnector {
  private final Connection connection;

  AEConnector(String configFile) throws IOException {
    Properties cfg = new Properties();
    try (FileReader in = new FileReader(configFile)) {
      cfg.load(in);
    }
    // A missing port or client property reaches Integer.parseInt as null and throws
    // NumberFormatException.
    connection = Connection.open(cfg.getProperty("server"), Integer.parseInt(cfg.getProperty("port")));
    connection.addTraceListener(new LoggingTraceListener());
    String user = cfg.getProperty("user");
    if (!connection.login(Integer.parseInt(cfg.getProperty("client")), user,
        cfg.getProperty("department"), cfg.getProperty("password")))
      throw new LoginFailedException("Login failed for user " + user);
  }

  AeConnection getAeConnection() {
    return new AeConnection(connection);
  }
}
