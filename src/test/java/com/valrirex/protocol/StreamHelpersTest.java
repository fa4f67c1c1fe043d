/*
 * Tests the session helpers that split a stream of concatenated packets and hand each parsed
 * command to a listener. ClientCMDHelper reads server replies from an InputStream. CMDHelper reads
 * client requests from a byte array. DClientCMDHelper reads machine-protocol packets and takes its
 * key from DCMD00. The InputStream helpers keep reading until the stream ends and then throw
 * IllegalStateException("Socket already closed"), which these tests expect as the normal end.
 */
package com.valrirex.protocol;

import com.valrirex.protocol.app.CMDHelper;
import com.valrirex.protocol.app.ClientCMDHelper;
import com.valrirex.protocol.app.cmd.APPCommandFactory;
import com.valrirex.protocol.app.cmd.Command;
import com.valrirex.protocol.app.cmd.ServerCommand;
import com.valrirex.protocol.app.cmd.client.CMD02_Login;
import com.valrirex.protocol.app.cmd.client.CMD06_QueryDeviceStatus;
import com.valrirex.protocol.app.cmd.server.CMD01_ServerLoginPermit;
import com.valrirex.protocol.app.cmd.server.CMD07_ServerRespondDeviceStatus;
import com.valrirex.protocol.common.Utils;
import com.valrirex.protocol.common.device.CommonDevice;
import com.valrirex.protocol.common.device.RawDevice;
import com.valrirex.protocol.common.device.entity.WashingDevice;
import com.valrirex.protocol.device.DClientCMDHelper;
import com.valrirex.protocol.device.cmd.DCommand;
import com.valrirex.protocol.device.cmd.DCommandFactory;
import com.valrirex.protocol.device.cmd.server.DCMD00_ServerStartConnect;
import com.valrirex.protocol.device.cmd.server.DCMD03_ServerControlDeviceCommand;
import com.valrirex.protocol.device.cmd.server.DCMD04_ServerChangeWashModeTimeCommand;
import com.valrirex.protocol.log.LogUtil;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

/**
 * The session helpers split a byte stream into packets and hand each parsed command to their
 * listener.
 */
public class StreamHelpersTest {

    /**
     * Used only to build packet bytes for the streams.
     */
    private final APPCommandFactory factory = APPCommandFactory.getInstance();

    @Before
    public void defaultLogging() {
        // Selects client logging before each test, so the helpers log the same way whichever test
        // runs first.
        LogUtil.setLog4Client();
    }

    @Test
    public void clientHelperReadsTwoServerPacketsFromOneStream() throws Exception {
        final List<ServerCommand> received = new ArrayList<>();
        // A singleton, so the listener set here replaces whatever an earlier test installed.
        ClientCMDHelper helper = ClientCMDHelper.getInstance();
        helper.setCommandListener(new ClientCMDHelper.CommandListener() {
            @Override
            public void onReceiveCommand(ServerCommand command) {
                received.add(command);
            }

            // Returns null for every device; the assertions below show the reply's device still
            // arrives as a WashingDevice.
            @Override
            public CommonDevice parseDevice(String deviceName, int protocolVer, String mac) {
                return null;
            }
        });
        // a machine whose state the server does not know
        RawDevice unknownState = new RawDevice();
        // Only the id is set, so the raw device carries no state.
        unknownState.setId("D7");
        // appendData joins the two packets into one buffer, so the helper must find where the
        // first ends by itself.
        byte[] stream = Utils.appendData(factory.getCommandByte(new CMD01_ServerLoginPermit("key-1")),
                factory.getCommandByte(new CMD07_ServerRespondDeviceStatus(unknownState)));
        // parseCMD does not return at the end of the stream. The test catches the
        // IllegalStateException and checks its message, so any other failure still fails.
        try {
            helper.parseCMD(new ByteArrayInputStream(stream));
            fail("the helper reads until the stream ends");
        } catch (IllegalStateException end) {
            assertEquals("Socket already closed", end.getMessage());
        }
        // Both packets must reach the listener before the end-of-stream exception is thrown.
        assertEquals(2, received.size());
        assertEquals("key-1", ((CMD01_ServerLoginPermit) received.get(0)).getKey());
        WashingDevice device = (WashingDevice) ((CMD07_ServerRespondDeviceStatus) received.get(1)).getDevice();
        assertEquals("D7", device.getId());
        // With no state sent, the parsed washer's status is UNDEFINED, and writeState gives the
        // single byte 0xFF.
        assertEquals(WashingDevice.Status.UNDEFINED, device.getStatus());
        assertArrayEquals(new byte[]{(byte) 0xFF}, device.writeState());
    }

    @Test
    public void serverHelperReadsTwoClientPacketsFromOneStream() throws Exception {
        final List<Command> received = new ArrayList<>();
        CMDHelper helper = CMDHelper.getInstance();
        helper.setCommandListener(new CMDHelper.CommandListener() {
            @Override
            public void onReceiveCommand(Command command) {
                received.add(command);
            }
        });
        // This helper takes the joined bytes directly and returns normally after the last packet.
        helper.parseCMD(Utils.appendData(factory.getCommandByte(new CMD02_Login("zhang", "pw", "phone-1")),
                factory.getCommandByte(new CMD06_QueryDeviceStatus("洗衣机1"))));
        assertEquals(2, received.size());
        assertEquals("zhang", ((CMD02_Login) received.get(0)).getUsername());
        assertEquals("洗衣机1", ((CMD06_QueryDeviceStatus) received.get(1)).getName());
    }

    @Test
    public void machineHelperTakesTheKeyAndDropsPacketsSealedWithAnother() throws Exception {
        final List<DCommand> received = new ArrayList<>();
        // A fresh instance per test, not a singleton.
        DClientCMDHelper helper = new DClientCMDHelper();
        helper.setCommandListener(new DClientCMDHelper.CommandListener() {
            @Override
            public void onReceiveCommand(DCommand command) {
                received.add(command);
            }
        });
        // The session key the server hands out in DCMD00 and then seals DCMD04 with.
        byte[] key = {9, 8, 7, 6};
        DCommandFactory server = new DCommandFactory();
        // DCMD00 is sealed with a fresh four-byte array, and the mode-time command with the key it
        // delivers.
        byte[] stream = Utils.appendData(server.getCommandBytes(new DCMD00_ServerStartConnect(key), new byte[4]),
                server.getCommandBytes(new DCMD04_ServerChangeWashModeTimeCommand(new byte[]{45, 35, 25, 15}), key));
        // A third packet is sealed with a key other than the session key, so the helper must drop
        // it.
        stream = Utils.appendData(stream, server.getCommandBytes(new DCMD03_ServerControlDeviceCommand(0x10, 1, 2), new byte[4]));
        try {
            helper.parseCMD(new ByteArrayInputStream(stream));
            fail("the helper reads until the stream ends");
        } catch (IllegalStateException end) {
            assertEquals("Socket already closed", end.getMessage());
        }
        // Two of the three packets arrive: DCMD00 and the mode-time command, but not the DCMD03
        // sealed with the wrong key.
        assertEquals(2, received.size());
        assertArrayEquals(key, ((DCMD00_ServerStartConnect) received.get(0)).getKey());
        // the server's mode-time command (0x04, the code of the machine's exec result too)
        DCMD04_ServerChangeWashModeTimeCommand modeTime = (DCMD04_ServerChangeWashModeTimeCommand) received.get(1);
        assertArrayEquals(new byte[]{45, 35, 25, 15}, modeTime.getModeTime());
    }
}
