package ElreRix;

import com.fazecast.jSerialComm.SerialPort;

import java.nio.charset.StandardCharsets;

/**
 * The customer pole display (two lines of 20 characters) on a serial port, through jSerialComm.
 * portType is the store's setting: "USBCommunicator" takes the first USB serial port, "SimpleWrite"
 * the first serial port. With no port the error is printed and nothing is written.
 */
public class PoleDisplay {

    SerialPort port;

    public PoleDisplay(int baudRate, String portType) {
        for (SerialPort p : SerialPort.getCommPorts()) {
            if (!"USBCommunicator".equals(portType) || (p.getSystemPortName() + p.getPortDescription()).toUpperCase().contains("USB")) {
                port = p;
                break;
            }
        }
        if (port == null || !port.openPort()) {
            System.err.println("Pole display error: no serial port for " + portType);
            port = null;
            return;
        }
        port.setComPortParameters(baudRate, 8, SerialPort.ONE_STOP_BIT, SerialPort.NO_PARITY);
    }

    /**
     * Clears the display and writes the upper line.
     */
    public void line1(String text) {
        write(new byte[]{0x0C}, text);
    }

    /**
     * Moves the cursor to the start of the lower line (US $ 1 2) and writes it.
     */
    public void line2(String text) {
        write(new byte[]{0x1F, 0x24, 1, 2}, text);
    }

    private void write(byte[] command, String text) {
        if (port == null) {
            return;
        }
        String line = String.format("%-20.20s", text);
        byte[] bytes = line.getBytes(StandardCharsets.US_ASCII);
        port.writeBytes(command, command.length);
        port.writeBytes(bytes, bytes.length);
    }

    public void close() {
        if (port != null) {
            port.closePort();
        }
    }
}
