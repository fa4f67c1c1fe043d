/*
 * Tests DCommandFactory, the codec between machines and the server. getCommandBytes(command, key)
 * seals a command with a four-byte key. parseCommand reads it back. checkChecksum verifies a
 * parsed checksum against the bytes and a key. The session key always comes from a DCMD00 round
 * trip first, then seals every other command. Each command must re-encode to identical bytes.
 */
package com.valrirex.protocol;

import com.valrirex.protocol.device.cmd.DCMDFE_Confirm;
import com.valrirex.protocol.device.cmd.DCommand;
import com.valrirex.protocol.device.cmd.DCommandFactory;
import com.valrirex.protocol.device.cmd.client.*;
import com.valrirex.protocol.device.cmd.server.*;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Machine/server protocol: the server hands out the session key with DCMD00, and every later
 * command in either direction is sealed with that key.
 */
public class DeviceProtocolTest {

    private final DCommandFactory factory = new DCommandFactory();

    /**
     * DCMD00 is sealed before any session key exists, so it uses a fresh four-byte array; the key
     * it carries, {1,2,3,4}, is read back as the session key.
     */
    private byte[] sessionKey() throws Exception {
        byte[] open = factory.getCommandBytes(new DCMD00_ServerStartConnect(new byte[]{1, 2, 3, 4}), new byte[4]);
        return ((DCMD00_ServerStartConnect) factory.parseCommand(open)).getKey();
    }

    @Test
    public void everyMachineCommandRoundTripsUnderTheSessionKey() throws Exception {
        byte[] key = sessionKey();
        assertArrayEquals(new byte[]{1, 2, 3, 4}, key);
        // Built through the no-arg constructor and setters, so both ways of making a confirm are
        // encoded.
        DCMDFE_Confirm confirm = new DCMDFE_Confirm();
        confirm.setCode((byte) 3);
        confirm.setEnableStartButton((byte) 1);
        // DCMD03 appears twice: once with its full arguments and once with the command only, which
        // gives the 2-byte frame.
        DCommand[] commands = {
                new DCMD01_DeviceUpInfo("123456789abcdef", "12345678901234567890", 2, "1.300.3.4", 1),
                new DCMD02_DeviceUpState(2, 3, 30, (byte) 1, (byte) 2),
                new DCMD04_DeviceRespExecResult((byte) 0x20),
                new DCMD05_DeviceUpCheckLog(0x30),
                new DCMD07_UpdateModeTime((byte) 1, new byte[]{40, 30, 20, 10}),
                new DCMDFE_Confirm((byte) 1, (byte) 1, "SN0001"),
                confirm,
                new DCMD03_ServerControlDeviceCommand(0x10, 3, 2),
                // an old machine's 2-byte frame
                new DCMD03_ServerControlDeviceCommand(0x10),
                new DCMD06_ServerSetMode(DCMD01_DeviceUpInfo.DeviceMode.UNLOCKED),
                new DCMDFF_ServerHeartbeatCommand(),
        };
        for (DCommand command : commands) {
            byte[] bytes = factory.getCommandBytes(command, key);
            DCommand parsed = factory.parseCommand(bytes);
            String name = command.getClass().getSimpleName();
            assertSame(name, command.getClass(), parsed.getClass());
            // Re-encoding the parsed command must reproduce the bytes exactly, so no field is
            // dropped or re-ordered.
            assertArrayEquals(name, bytes, factory.getCommandBytes(parsed, key));
            // Each check gets its own copy, so bytes stays as produced whatever checkChecksum does
            // with its argument.
            assertTrue(name, factory.checkChecksum(parsed.getChecksum(), bytes.clone(), key));
            // The same checksum must fail under a key other than the session key.
            assertFalse(name, factory.checkChecksum(parsed.getChecksum(), bytes.clone(), new byte[4]));
        }
        DCMD01_DeviceUpInfo info = (DCMD01_DeviceUpInfo) factory.parseCommand(factory.getCommandBytes(commands[0], key));
        assertEquals("1.300.3.4", info.getVersionString());
    }

    @Test
    public void serverModeTimeIsReadAsAServerCommand() throws Exception {
        byte[] key = sessionKey();
        byte[] modeTime = {45, 35, 25, 15};
        // Code 0x04 is both the machine's exec-result and the server's mode-time command.
        // parseServerCommand must give the server meaning, and the four times must arrive in
        // order.
        byte[] bytes = factory.getCommandBytes(new DCMD04_ServerChangeWashModeTimeCommand(modeTime), key);
        DCMD04_ServerChangeWashModeTimeCommand parsed =
                (DCMD04_ServerChangeWashModeTimeCommand) factory.parseServerCommand(bytes);
        assertArrayEquals(modeTime, parsed.getModeTime());
        assertTrue(factory.checkChecksum(parsed.getChecksum(), bytes.clone(), key));
    }
}
