/*
 * Does object work on a logged-in engine connection: existence checks, building folder chains,
 * creating or duplicating objects into a folder, saving, and filling a connection object with host
 * credentials. Create and duplicate hand the object back for the caller to change and then pass to
 * saveAndCloseObject.
 */
package com.norvoria.api;

import com.uc4.api.Template;
import com.uc4.api.UC4ObjectName;
import com.uc4.api.objects.IFolder;
import com.uc4.api.objects.UC4Object;
import com.uc4.communication.Connection;

import java.io.IOException;

/** The object work on a logged-in engine connection. */
class AeConnection {
  private final Connection connection;

  AeConnection(Connection connection) {
    this.connection = connection;
  }

  boolean isFound(String name) throws IOException {
    return connection.openObject(name) != null;
  }

  /**
   * Walks the path one segment at a time, creating each missing segment inside the path built so
   * far: for A/B/C, B goes in folder A and C in folder A/B. Existence is checked by the bare
   * segment name, not its full path.
   */
  void createFolder(String path) throws IOException {
    String parent = "";
    for (String part : path.split("/")) {
      if (!isFound(part))
        saveAndCloseObject(connection.createObject(part, Template.FOLD, getFolder(parent)));
      parent = parent.isEmpty() ? part : parent + "/" + part;
    }
  }

  IFolder getFolder(String path) {
    return () -> path;
  }

  void deleteObject(String name) {
    connection.deleteObject(name);
  }

  UC4Object createAndOpenObject(String name, IFolder folder, Template template) {
    return connection.createObject(name, template, folder);
  }

  UC4Object duplicateAndOpenObject(String source, String name, IFolder folder) throws IOException {
    return connection.duplicateObject(source, name, folder);
  }

  void saveAndCloseObject(UC4Object obj) throws IOException {
    connection.saveObject(obj);
  }

  /**
   * The object must already exist, because a missing name comes back null (as isFound relies on)
   * and the first setProperty would then throw.
   */
  void openAndEditAndSaveAndCloseConnectionObject(UC4ObjectName name, String user, String password,
      String host, String port, String protocol) throws IOException {
    UC4Object obj = connection.openObject(name.name());
    obj.setProperty("USER", user);
    obj.setProperty("PASSWORD", password);
    obj.setProperty("HOST", host);
    obj.setProperty("PORT", port);
    obj.setProperty("PROTOCOL", protocol);
    saveAndCloseObject(obj);
  }

  void close() {
    connection.close();
  }
}
