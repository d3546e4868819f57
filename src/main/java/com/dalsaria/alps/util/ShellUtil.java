package com.dalsaria.alps.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;

/**
 * Runs one shell command (as root when asked) and collects its exit code and output.
 */
public class ShellUtil {

    public static class CommandResult {
        public int result;
        public String successMsg;
        public String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }

    /**
     * The outputs are never null: a command that cannot run gives result -1 and empty output.
     */
    public static CommandResult execCmd(String command, boolean isRoot) {
        StringBuilder success = new StringBuilder();
        StringBuilder error = new StringBuilder();
        int result = -1;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.write(command.getBytes());
            os.writeBytes("\nexit\n");
            os.flush();
            Process running = process;
            Thread errorReader = new Thread(() -> {
                try {
                    read(running.getErrorStream(), error);
                } catch (java.io.IOException ignored) {
                }
            });
            errorReader.start();
            read(process.getInputStream(), success);
            errorReader.join();
            result = process.waitFor();
        } catch (Exception e) {
            error.append(e.getMessage());
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return new CommandResult(result, success.toString(), error.toString());
    }

    private static void read(java.io.InputStream in, StringBuilder out) throws java.io.IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = reader.readLine()) != null) {
            if (out.length() > 0) {
                out.append('\n');
            }
            out.append(line);
        }
    }
}
