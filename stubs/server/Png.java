// Part of the stand-in for the Pixabay image search (it can't be had here): draws the plain
// placeholder pictures that the replacement serves, as PNG files made in code.
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Encodes small RGB pictures as PNG. */
final class Png {
  private Png() {
  }

  /**
   * A size x size picture in one colour, with a darker square in its middle so that it is not a
   * blank tile.
   */
  static byte[] placeholder(int size, int rgb) {
    int dark = (rgb >> 1) & 0x7f7f7f;
    byte[] raw = new byte[size * (1 + size * 3)];
    int i = 0;
    for (int y = 0; y < size; y++) {
      raw[i++] = 0; // filter type: none
      for (int x = 0; x < size; x++) {
        boolean inner = x >= size / 4 && x < size * 3 / 4 && y >= size / 4 && y < size * 3 / 4;
        int c = inner ? dark : rgb;
        raw[i++] = (byte) (c >> 16);
        raw[i++] = (byte) (c >> 8);
        raw[i++] = (byte) c;
      }
    }
    try {
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
      ByteArrayOutputStream header = new ByteArrayOutputStream();
      DataOutputStream h = new DataOutputStream(header);
      h.writeInt(size);
      h.writeInt(size);
      h.writeByte(8); // bit depth
      h.writeByte(2); // colour type: RGB
      h.writeByte(0); // compression
      h.writeByte(0); // filter
      h.writeByte(0); // no interlace
      chunk(png, "IHDR", header.toByteArray());
      ByteArrayOutputStream data = new ByteArrayOutputStream();
      try (DeflaterOutputStream z = new DeflaterOutputStream(data)) {
        z.write(raw);
      }
      chunk(png, "IDAT", data.toByteArray());
      chunk(png, "IEND", new byte[0]);
      return png.toByteArray();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
    DataOutputStream d = new DataOutputStream(out);
    byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
    d.writeInt(body.length);
    d.write(typeBytes);
    d.write(body);
    CRC32 crc = new CRC32();
    crc.update(typeBytes);
    crc.update(body);
    d.writeInt((int) crc.getValue());
  }
}
