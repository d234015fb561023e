/*
 * Reads a host list from a CSV file and, through an Automation Engine connection, rebuilds a
 * character-typed VARA listing every host, plus a CONN.FTP connection object for each non-Windows
 * host, duplicated from a template connection. main takes the config and CSV paths and an optional
 * template name. readCSV must fill the shared static hostList before main's loop uses it. Both the
 * VARA and each host's connection object are deleted first, so every run recreates them.
 */
package com.norvoria.api;

import au.com.bytecode.opencsv.CSVReader;

import com.uc4.api.Template;
import com.uc4.api.UC4ObjectName;
import com.uc4.api.objects.IFolder;
import com.uc4.api.objects.UC4Object;
import com.uc4.api.objects.Variable;

import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

public class CreateFTPConObjAndVara {
  /**
   * Keyed by raw hostname: the first CSV row for a hostname is kept and later duplicates are
   * dropped.
   */
  static HashMap<String, CSVLine> hostList = new HashMap<String, CSVLine>();

  static String folderConn = "AGENT_DEPLOYMENT/CONN";
  static String folderVara = "AGENT_DEPLOYMENT/VARA";
  static String defaultCONNFTP = "CONN.FTPAGENT.FTPCONNECTION";
  static String defaultVARA = "VARA.HOSTS.INFO";

  public static void main(String[] argv) throws IOException {
    String configFile = argv[0];
    String csvFile = argv[1];
    String defaultFtpConObjName = defaultCONNFTP;
    if (argv.length >= 3)
      defaultFtpConObjName = argv[2];
    AEConnector conn = new AEConnector(configFile);
    AeConnection ae = conn.getAeConnection();
    readCSV(csvFile);
    // The template check runs after readCSV, so an unreadable CSV exits with code 1 before a
    // missing template can exit with -1.
    if (!ae.isFound(defaultFtpConObjName)) {
      System.out.print(defaultFtpConObjName + " does not exist");
      System.exit(-1);
    }
    ae.createFolder(folderConn);
    IFolder fld_conn = ae.getFolder(folderConn);
    ae.createFolder(folderVara);
    IFolder fld_vara = ae.getFolder(folderVara);
    ae.deleteObject(defaultVARA);
    Variable var = (Variable) ae.createAndOpenObject(defaultVARA, fld_vara, Template.VARA);
    var.attributes().setDataTypeCharacter();
    for (String host : hostList.keySet()) {
      // The adjusted name forms the connection object's name, while the VARA row keeps the raw
      // hostname.
      String vhost = AeStringUtils.makeAeValid(host);
      ae.deleteObject("CONN.FTP." + vhost);
      // Windows hosts get no FTP connection object
      if (!hostList.get(host).getOS().toUpperCase().contains("WIN")) {
        // The duplicate is saved and closed before the next call reopens it by name to set
        // credentials, host, port and protocol.
        UC4Object obj_dup = ae.duplicateAndOpenObject(defaultFtpConObjName, "CONN.FTP." + vhost, fld_conn); 
          ae.saveAndCloseObject(obj_dup);
        ae.openAndEditAndSaveAndCloseConnectionObject(new UC4ObjectName("CONN.FTP." + vhost), 
            hostList.get(host).getUser(), hostList.get(host).getPassword(), hostList.get(host).getHostname(), hostList
                .get(host).getPort(), hostList.get(host).getProtocol());
        var.add(hostList.get(host).getHostname(), hostList.get(host).getOS(), hostList.get(host).getUser(), hostList
            .get(host).getPassword(), hostList.get(host).getUsrGrp(), "CONN.FTP." + vhost);
      } else
        var.add(hostList.get(host).getHostname(), hostList.get(host).getOS(), hostList.get(host).getUser(), hostList
            .get(host).getPassword(), hostList.get(host).getUsrGrp(), "");
    }
    ae.saveAndCloseObject(var);
    ae.close();
  }

  private static void readCSV(String csvFile) {
    // Uses comma separators, double-quote quoting and '\0' as the escape character, so backslashes
    // in fields such as passwords stay as written.
    try (CSVReader reader = new CSVReader(new FileReader(csvFile), ',', '"', '\0')) {
      String[] line;
      boolean firstLine = true;
      while ((line = reader.readNext()) != null) {
        // skip the header row
        if (firstLine) {
          firstLine = false;
          continue;
        }
        // Rows with fewer than seven columns are skipped without notice, and any columns past the
        // seventh are ignored.
        if (line.length < 7)
          continue;
        String hostname = line[0].trim();
        String os = line[1].trim();
        String user = line[2].trim();
        String pwd = line[3].trim();
        String userGrp = line[4].trim();
        String protocol = line[5].trim();
        String port = line[6].trim();
        CSVLine cParam = new CSVLine(hostname, os, user, pwd, userGrp, protocol, port);
        if (!hostList.containsKey(hostname)) {
          hostList.put(hostname, cParam);
        }
      }
    } catch (Exception e) {
      // Any read or parse failure, including a missing file, ends the process with exit code 1.
      System.out.println("Reading CSV file error !");
      System.exit(1);
    }
  }
}
