/*
 * Drives the crouch plugin by console script and reads Steve's status: with crouch.use, one sneak
 * puts him at y 63 with walk speed 0, and the next puts him back at y 64 with speed 0.2.
 */
package org.rensanor.iamgio.AdvancedCrouch;

import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
 static final String STANDING = "Steve at 0.5 64.0 0.5 yaw 0.0 pitch 0.0, walk speed 0.2";

 @Test
 public void sneakCrouchesThenStandsUp() throws Exception {
  String out = Server.run("perm crouch.use\nsneak\nstatus\nsneak\nstatus", "target/classes");
  assertTrue(out.startsWith("Steve at 0.5 63.0 0.5 yaw 0.0 pitch 0.0, walk speed 0.0"));
  assertTrue(out.contains("\n" + STANDING));
 }

 @Test
 public void noCrouchWithoutPermissionOrOverAirOrWater() throws Exception {
  assertTrue(Server.run("sneak\nstatus", "target/classes").startsWith(STANDING));
  // Each of these, placed under Steve's feet at 0 63 0, keeps him standing.
  for (String below : new String[] {"AIR", "WATER", "STATIONARY_WATER"}) {
   assertTrue(Server.run("perm crouch.use\nset 0 63 0 " + below + "\nsneak\nstatus", "target/classes").startsWith(STANDING));
  }
 }
}
