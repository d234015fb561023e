// Stand-in for the Automation Engine: a folder, each object a properties file in it.
package com.uc4.communication;

import com.uc4.api.Template;
import com.uc4.api.objects.IFolder;
import com.uc4.api.objects.UC4Object;
import com.uc4.api.objects.Variable;

import java.io.*;

public class Connection {
  private final File dir;
  private TraceListener trace;

  private Connection(File dir) {
    this.dir = dir;
  }

  /**
   * Treats server as a local folder and ignores port, whereas the real API opens a network
   * connection to that host and port.
   */
  public static Connection open(String server, int port) {
    return new Connection(new File(server));
  }

  public void addTraceListener(TraceListener listener) {
    trace = listener;
  }

  public boolean login(int client, String user, String department, String password) throws IOException {
    trace.messageOut("login " + user);
    return password.equals(openObject("users").getProperty(client + "/" + user + "/" + department));
  }

  public UC4Object openObject(String name) throws IOException {
    trace.messageOut("open " + name);
    File file = new File(dir, name);
    if (!file.exists())
      return null;
    UC4Object obj = new UC4Object();
    try (FileReader in = new FileReader(file)) {
      obj.load(in);
    }
    if ("VARA".equals(obj.getProperty("TYPE"))) {
      Variable var = new Variable();
      var.putAll(obj);
      obj = var;
    }
    return returned(obj);
  }

  public void saveObject(UC4Object obj) throws IOException {
    trace.messageOut("save " + obj.getProperty("NAME"));
    try (FileWriter out = new FileWriter(new File(dir, obj.getProperty("NAME")))) {
      obj.store(out, null);
    }
  }

  public void deleteObject(String name) {
    trace.messageOut("delete " + name);
    new File(dir, name).delete();
  }

  public UC4Object createObject(String name, Template template, IFolder folder) {
    trace.messageOut("create " + name);
    UC4Object obj = template == Template.VARA ? new Variable() : new UC4Object();
    obj.setProperty("TYPE", template.name());
    return place(obj, name, folder);
  }

  public UC4Object duplicateObject(String source, String name, IFolder folder) throws IOException {
    trace.messageOut("duplicate " + source + " " + name);
    return place(openObject(source), name, folder);
  }

  /**
   * Empty here, whereas the real close ends the session with the engine.
   */
  public void close() {
  }

  private UC4Object place(UC4Object obj, String name, IFolder folder) {
    obj.setProperty("NAME", name);
    obj.setProperty("FOLDER", folder.fullPath());
    return returned(obj);
  }

  private UC4Object returned(UC4Object obj) {
    trace.messageIn(obj.getProperty("NAME") + " " + obj.getProperty("TYPE"));
    return obj;
  }
}
