/*
 * Holds one host row from the CSV as seven strings, stored exactly as given with no parsing or
 * checks.
 */
package com.norvoria.api;

/** One host row of the CSV file. */
class CSVLine {
  /**
   * Every constructor parameter is a String, so callers must pass values in exactly this order,
   * and nothing catches a swap.
   */
  private final String hostname, os, user, password, usrGrp, protocol, port;

  CSVLine(String hostname, String os, String user, String password, String usrGrp, String protocol,
      String port) {
    this.hostname = hostname;
    this.os = os;
    this.user = user;
    this.password = password;
    this.usrGrp = usrGrp;
    this.protocol = protocol;
    this.port = port;
  }

  String getHostname() {
    return hostname;
  }

  String getOS() {
    return os;
  }

  String getUser() {
    return user;
  }

  String getPassword() {
    return password;
  }

  String getUsrGrp() {
    return usrGrp;
  }

  String getProtocol() {
    return protocol;
  }

  String getPort() {
    return port;
  }
}
