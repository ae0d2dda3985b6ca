/*
 * Captures uncaught exceptions into a private file and uploads that file on a later call.
 * CrashHandler writes crashreport.txt with the crash time, error type, backtrace and the in-memory
 * event log. The log is masked with eventKey at an offset taken from the crash time's hash and
 * then Base64-encoded. The exception is then passed to customHandler, or else to the handler that
 * was the default when the class loaded. sendPendingReport reads the file back into sections,
 * unmasks the events with the same offset, wraps everything in JSON, gzips and masks it with
 * gzipKey, and posts it from a new thread. The static context must be set before writing or
 * sending can work, and logEvent records only while enabled is true.
 */
package com.telvanex.voplayer;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import util.HttpClient;
import util.Logger;

public final class CrashReporter {
    private static Thread.UncaughtExceptionHandler defaultHandler;
    private static Thread.UncaughtExceptionHandler customHandler = null;
    private static boolean enabled = false;
    /**
     * Entries are only ever added, for the life of the process, and leave memory only inside a
     * crash report.
     */
    private static ArrayList eventLog = new ArrayList();
    private static Context context = null;
    // key placeholder
    private static final byte[] eventKey = new byte[59];
    // key placeholder
    private static final byte[] gzipKey = new byte[158];
    /**
     * The single handler instance; uncaughtException reads only static state, so one instance
     * serves every thread.
     */
    private static CrashHandler handler = new CrashHandler((byte) 0);

    /**
     * Reverses encodeEvents: takes the text after the Events header, Base64-decodes it and XORs
     * each byte with the key at the same offset. The offset comes from the hash of the crash time
     * text extracted from the first section, which must hash exactly like the Date string
     * encodeEvents used, or the result is unreadable with no error. Any failure, such as a missing
     * header or bad Base64, gives no data.
     */
    private static String decodeEvents(String eventsSection, String crashTimeSection) {
        String events = "no data";
        try {
            byte[] decoded = Base64.decode(eventsSection.split("Events : \n")[1], 2);
            byte[] result = new byte[decoded.length];
            int hashCode = crashTimeSection.split("Crash time : ")[1].split("")[0].hashCode();
            int i = 0;
            for (byte b : decoded) {
                // floorMod keeps the index in 0..58 for negative hashes: with a hash of -5, byte 0
                // uses eventKey[54] and byte 5 uses eventKey[0].
                Arrays.fill(result, i, i + 1, (byte) (b ^ eventKey[Math.floorMod(i + hashCode, 59)]));
                i++;
            }
            events = new String(result);
        } catch (Exception ignored) {
        }
        return "Events : \n" + events;
    }

    /**
     * Joins every logged event, masks the bytes with eventKey starting at the offset from
     * crashTime's hash, and returns NO_WRAP Base64 so the result stays on one line of the report;
     * returns null if masking or encoding throws.
     */
    private static String encodeEvents(String crashTime) {
        StringBuilder sb = new StringBuilder();
        Iterator it = eventLog.iterator();
        while (it.hasNext()) {
            sb.append(((String) it.next()) + "");
        }
        String encoded = null;
        try {
            byte[] bytes = sb.toString().getBytes();
            byte[] result = new byte[bytes.length];
            int hashCode = crashTime.hashCode();
            int i = 0;
            for (byte b : bytes) {
                Arrays.fill(result, i, i + 1, (byte) (b ^ eventKey[Math.floorMod(i + hashCode, 59)]));
                i++;
            }
            encoded = Base64.encodeToString(result, 2);
        } catch (Exception ignored) {
        }
        return encoded;
    }

    /**
     * Closing the gzip stream before toByteArray flushes its trailer. Each compressed byte is then
     * XORed with gzipKey, wrapping every 158 bytes, so byte 160 uses gzipKey[2]. On any exception
     * the bytes of the text gzip error are returned instead.
     */
    private static byte[] compressAndEncrypt(String text) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(text.length());
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(text.getBytes());
            gzipOutputStream.close();
            byte[] compressed = byteArrayOutputStream.toByteArray();
            byte[] result = new byte[compressed.length];
            int i = 0;
            for (byte b : compressed) {
                Arrays.fill(result, i, i + 1, (byte) (b ^ gzipKey[i % 158]));
                i++;
            }
            return result;
        } catch (Exception ignored) {
            return "gzip error".getBytes();
        }
    }

    /**
     * Any exception, a null context included, counts as no report, so sendPendingReport does
     * nothing until context is set.
     */
    private static boolean hasPendingReport() {
        try {
            return new File(context.getFilesDir(), "crashreport.txt").exists();
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Failures are ignored; a file that cannot be deleted is sent again on the next call.
     */
    private static void deleteReport() {
        try {
            new File(context.getFilesDir(), "crashreport.txt").delete();
        } catch (Exception ignored) {
        }
    }

    /**
     * Splits the file into sections at each line matching the dashed separator, ignoring case, and
     * keeps line breaks inside a section; the text after the last separator is always added, even
     * when empty. A read error returns whatever was gathered, possibly nothing, which
     * sendPendingReport treats as corrupt.
     */
    private static ArrayList readReport() {
        ArrayList sections = new ArrayList();
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.openFileInput("crashreport.txt"));
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                } else if (line.equalsIgnoreCase("----------------")) {
                    sections.add(sb.toString());
                    sb = new StringBuilder();
                } else {
                    sb.append(line + "\n");
                }
            }
            sections.add(sb.toString());
            bufferedReader.close();
            inputStreamReader.close();
        } catch (Exception ignored) {
        }
        return sections;
    }

    private static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        CrashHandler(byte unused) {
            this();
        }

        private CrashHandler() {
        }

        @Override
        public final void uncaughtException(Thread thread, Throwable throwable) {
            String errorType;
            try {
                errorType = "unknown";
                ArrayList backtrace = new ArrayList();
                if (throwable != null) {
                    try {
                        // Takes the cause's text up to its first colon: a cause of
                        // java.io.IOException: disk full gives java.io.IOException. A null cause,
                        // or cause text without a colon, throws here, and the whole throwable's
                        // text is used instead.
                        errorType = throwable.getCause().toString().substring(0, throwable.getCause().toString().indexOf(":"));
                    } catch (Exception ignored) {
                        try {
                            errorType = throwable.toString();
                        } catch (Exception ignored2) {
                            errorType = "crash report error";
                        }
                    }
                    // The first backtrace entry is the message, which may be null; each frame
                    // follows as Class.method(line).
                    backtrace.add(throwable.getLocalizedMessage());
                    for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
                        backtrace.add(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + "(" + stackTraceElement.getLineNumber() + ")");
                    }
                }
                if (CrashReporter.context == null) {
                    Logger.error("VOCrashReporter", "Context is null, cannot store crash file");
                } else {
                    try {
                        writeReport(errorType, backtrace);
                    } catch (Exception e) {
                        Logger.error("VOCrashReporter", "Error while writing the report: " + e.getLocalizedMessage());
                    }
                }
            } catch (Exception e) {
                Logger.error("VOCrashReporter", "Exception raised: " + e.getLocalizedMessage());
            }
            if (CrashReporter.customHandler != null) {
                CrashReporter.customHandler.uncaughtException(thread, throwable);
            } else if (CrashReporter.defaultHandler != null) {
                CrashReporter.defaultHandler.uncaughtException(thread, throwable);
            }
        }

        private static void writeReport(String errorType, ArrayList backtrace) throws IOException {
            Date date = new Date();
            // Mode 0 is MODE_PRIVATE, which overwrites any earlier file, so only the latest crash
            // is kept.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(CrashReporter.context.openFileOutput("crashreport.txt", 0));
            outputStreamWriter.write("Crash time : " + date.toString() + "\n\n");
            outputStreamWriter.write("");
            outputStreamWriter.write("Error type : " + errorType + "\n\n");
            outputStreamWriter.write("");
            outputStreamWriter.write("Backtrace : \n");
            Iterator it = backtrace.iterator();
            while (it.hasNext()) {
                outputStreamWriter.write(((String) it.next()) + "\n");
            }
            outputStreamWriter.write("");
            outputStreamWriter.write("Events : \n");
            // The same Date string is written as the crash time and used as the mask offset, which
            // ties the events section to the first section when decoding.
            outputStreamWriter.write(CrashReporter.encodeEvents(date.toString()));
            outputStreamWriter.close();
        }
    }

    static {
        // Captured once when the class loads, so chaining goes to whichever handler was the
        // default at that moment, not to one installed later.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static Boolean isSupported() {
        return Boolean.TRUE;
    }

    public static void logEvent(String event) {
        if (enabled) {
            Date date = new Date();
            eventLog.add(date.toString() + " : " + event);
        }
    }

    public static void logTaggedEvent(String tag, String event) {
        logEvent("[" + tag + "] " + event);
    }

    /**
     * Does nothing unless a report file exists. A report with fewer than four sections is logged
     * as corrupted and deleted. Otherwise the upload runs on a new thread and this method returns
     * before it finishes, so two quick calls can post the same report twice.
     */
    public static void sendPendingReport() {
        if (hasPendingReport()) {
            try {
                Logger.debug("VOCrashReporter", "sendPendingCrashReport start");
                ArrayList report = readReport();
                if (report != null && report.size() >= 4) {
                    String packageName = context.getPackageName();
                    try {
                        // Keeps the text after the last dot, so a.b.player becomes player; with no
                        // dot, lastIndexOf gives -1 and the whole name is kept.
                        packageName = packageName.substring(packageName.lastIndexOf(".") + 1);
                    } catch (Exception ignored) {
                    }
                    Date date = new Date();
                    JSONObject jsonObject = new JSONObject();
                    // Sections 0 to 3 hold the crash time, error type, backtrace and events, in
                    // the order writeReport writes them.
                    jsonObject.put("USER_CRASH_DATE", report.get(0));
                    jsonObject.put("EXCEPTION", report.get(1));
                    jsonObject.put("STACK_TRACE", report.get(2));
                    jsonObject.put("EVENTSLOG", decodeEvents((String) report.get(3), (String) report.get(0)));
                    jsonObject.put("REPORT_ID", UUID.randomUUID());
                    jsonObject.put("PACKAGE_NAME", context.getPackageName());
                    jsonObject.put("APP_VERSION_CODE", "1.0");
                    jsonObject.put("APP_VERSION_NAME", packageName);
                    jsonObject.put("BUILD", "1.0");
                    jsonObject.put("PHONE_MODEL", Build.MODEL);
                    jsonObject.put("PRODUCT", Build.BOARD);
                    jsonObject.put("BRAND", Build.MANUFACTURER);
                    jsonObject.put("OS_VERSION", "and " + Build.VERSION.RELEASE);
                    // Replaces the crash time stored above under the same key, so the value sent
                    // is the time of sending.
                    jsonObject.put("USER_CRASH_DATE", date.toString());
                    jsonObject.put("SDK_VERSION", VOPlayer.getSdkVersion(context));
                    jsonObject.put("SDK_LICENSE_OPTION", VOPlayer.getLicenseOption(context));
                    String appPackage = context.getPackageName();
                    String signedPackage = context.getPackageName();
                    Mac instance = Mac.getInstance("HmacSHA256");
                    instance.init(new SecretKeySpec("".getBytes(), "HmacSHA256"));
                    // The Authorization value is Basic followed by NO_WRAP Base64 of the package
                    // name, a colon, and the HttpClient encoding of an HMAC-SHA256 over the
                    // package name.
                    String credentials = Base64.encodeToString((appPackage + ":" + HttpClient.encode(instance.doFinal(signedPackage.getBytes()))).getBytes(), 2);
                    final byte[] body = compressAndEncrypt(jsonObject.toString());
                    final Map headers = new HashMap();
                    headers.put("Content-type", "application/json");
                    headers.put("Authorization", "Basic " + credentials);
                    headers.put("Content-Encoding", "gzip");
                    new Thread(new Runnable() {
                        @Override
                        public final void run() {
                            HttpClient.Response response = HttpClient.request("https://reports.example/crashreport/api", "POST", body, headers, false);
                            // Only a 200 response deletes the file; any other status, or a null
                            // response, keeps it for the next call.
                            if (response != null && response.statusCode == 200) {
                                CrashReporter.deleteReport();
                                Logger.debug("VOCrashReporter", "sendPendingCrashReport done");
                            } else {
                                Logger.error("VOCrashReporter", "sendPendingCrashReport http error: " + (response != null ? response.statusCode : -1));
                            }
                        }
                    }).start();
                    return;
                }
                Logger.error("VOCrashReporter", "sendPendingCrashReport report is corrupted");
                deleteReport();
            } catch (Exception e) {
                Logger.error("VOCrashReporter", "sendPendingCrashReport exception: " + e.getLocalizedMessage());
            }
        }
    }
}
