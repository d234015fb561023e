/*
 * Runs the program on stub config and host files, then checks what the stub engine wrote under
 * target/ae: a connection object for db-02, none for win-03, and win-03's row in the info
 * variable.
 */
package com.norvoria.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class CreateFTPConObjAndVaraTest {
  @Test
  public void mainCopiesTemplateAndListsHosts() throws IOException {
    CreateFTPConObjAndVara.main(new String[] {"stubs/ae.properties", "stubs/hosts.csv"});
    assertTrue(Files.readString(Path.of("target/ae/CONN.FTP.DB_02")).contains("HOST=db-02"));
    assertFalse(Files.exists(Path.of("target/ae/CONN.FTP.WIN_03")));
    assertTrue(Files.readString(Path.of("target/ae/VARA.HOSTS.INFO"))
        .contains("win-03=Windows,ftp3,pw3,grp,\n"));
  }

  @Test(expected = LoginFailedException.class)
  public void wrongPasswordFailsLogin() throws IOException {
    Path config = Path.of("target/wrong.properties");
    // Properties.load keeps the last value of a repeated key, so the appended password replaces
    // the original one.
    Files.writeString(config, Files.readString(Path.of("stubs/ae.properties")) + "password=wrong\n");
    new AEConnector(config.toString());
  }
}
