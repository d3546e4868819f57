// Stand-in for the Changyan comment SDK (not served by any registry): its data classes, written from their caller.
package com.sohu.cyan.android.sdk.entity;

/**
 * Stand-in for the Changyan comment SDK's comment: its text, its time in epoch milliseconds and
 * its author's passport (nickname and avatar URL).
 */
public class Comment {
    public String content;
    public long create_time;
    public Passport passport;

    public static class Passport {
        public String nickname;
        public String img_url;
    }
}
