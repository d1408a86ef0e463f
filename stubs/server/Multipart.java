// Part of the stand-in for the app's own social server (it can't be had here): reads the image
// that the app uploads as multipart/form-data.
package server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

final class Multipart {
  private Multipart() {
  }

  /**
   * The bytes of the part whose Content-Disposition names fieldName, or null when the body has no
   * such part. A body that is not multipart/form-data is refused.
   */
  static byte[] part(String contentType, byte[] body, String fieldName) {
    String boundary = boundary(contentType);
    byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    int start = indexOf(body, delimiter, 0);
    while (start >= 0) {
      int headersStart = start + delimiter.length;
      if (headersStart + 2 <= body.length && body[headersStart] == '-'
          && body[headersStart + 1] == '-') {
        return null; // closing delimiter
      }
      int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
      if (headersEnd < 0) {
        return null;
      }
      int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1),
          headersEnd);
      if (next < 0) {
        throw Http.badRequest("unterminated multipart body");
      }
      String headers = new String(body, headersStart, headersEnd - headersStart,
          StandardCharsets.UTF_8);
      if (namesField(headers, fieldName)) {
        return Arrays.copyOfRange(body, headersEnd + 4, next);
      }
      start = next + 2;
    }
    return null;
  }

  private static String boundary(String contentType) {
    if (contentType == null
        || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
      throw Http.badRequest("multipart/form-data expected");
    }
    for (String param : contentType.split(";")) {
      String p = param.trim();
      if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
        String value = p.substring("boundary=".length());
        if (value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
          value = value.substring(1, value.length() - 1);
        }
        return value;
      }
    }
    throw Http.badRequest("multipart boundary missing");
  }

  /**
   * Only a quoted name parameter spelled in lower case counts, so a part whose name is a bare
   * token or is written NAME is not found, though MIME parameters allow both.
   */
  private static boolean namesField(String headers, String fieldName) {
    for (String line : headers.split("\r\n")) {
      if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")
          && (line.contains("; name=\"" + fieldName + "\"")
              || line.contains(";name=\"" + fieldName + "\""))) {
        return true;
      }
    }
    return false;
  }

  private static int indexOf(byte[] data, byte[] pattern, int from) {
    outer:
    for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
      for (int j = 0; j < pattern.length; j++) {
        if (data[i + j] != pattern[j]) {
          continue outer;
        }
      }
      return i;
    }
    return -1;
  }
}
