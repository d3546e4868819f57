package com.dalsaria.yggdrasill.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.yggdrasill.filemanager.filelist.YggdrasillFileListActivity;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.YggdrasillApkMusicListActivity;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.YggdrasillVideoPictureListActivity;
import com.dalsaria.yggdrasill.filemanager.usbinfo.YggdrasillUsbInfoActivity;
import com.dalsaria.yggdrasill.filemanager.usblist.YggDrasillFileManagerActivity;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The file manager on a USB disk that the system reports mounted, as the home opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class FileManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File usb;

    @Before
    public void mountDisks() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
        usb = folder.newFolder("usb1");
        new File(usb, "music").mkdir();
        Files.write(new File(usb, "music/song.mp3").toPath(), new byte[]{1});
        Files.write(new File(usb, "photo.png").toPath(), new byte[]{2});
        Files.write(new File(usb, "notes.txt").toPath(), "hello".getBytes());
        // The system hands the mount to the receivers that the manifest declares for it.
        Intent mounted = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(usb));
        for (ResolveInfo receiver : RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(mounted, 0)) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getConstructor().newInstance()).onReceive(RuntimeEnvironment.getApplication(), mounted);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) builder.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return builder.toString();
    }

    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void usbDiskIsListedCountedAndBrowsed() throws Exception {
        YggDrasillFileManagerActivity manager = Robolectric.buildActivity(YggDrasillFileManagerActivity.class).setup().get();
        RecyclerView disks = list(manager, R.id.activity_file_manager_usb_list_rv);
        waitFor(() -> disks.getAdapter().getItemCount() == 2 && disks.getChildCount() == 2);
        assertTrue(texts(manager.getWindow().getDecorView()), texts(disks).contains("移动磁盘"));

        disks.getChildAt(0).performClick();
        YggdrasillUsbInfoActivity info = next(YggdrasillUsbInfoActivity.class);
        String shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("共3个文件") && shown.contains("1首音乐") && shown.contains("1张图片") && shown.contains("无视频"));

        info.findViewById(R.id.file_manager_activity_usb_info_music_file_rl).performClick();
        RecyclerView songs = list(next(YggdrasillApkMusicListActivity.class), R.id.file_manager_activity_video_picture_list_rv);
        waitFor(() -> "song.mp3|".equals(texts(songs)));

        info.findViewById(R.id.file_manager_activity_usb_info_picture_file_rl).performClick();
        RecyclerView pictures = list(next(YggdrasillVideoPictureListActivity.class), R.id.file_manager_activity_video_picture_list_rv);
        waitFor(() -> "photo.png|".equals(texts(pictures)));

        info.findViewById(R.id.file_manager_activity_usb_info_all_file_rl).performClick();
        YggdrasillFileListActivity files = next(YggdrasillFileListActivity.class);
        RecyclerView entries = list(files, R.id.file_manager_activity_file_list_rv);
        waitFor(() -> entries.getChildCount() == 3);
        // Folders first, then the files by name.
        assertEquals("music|notes.txt|photo.png|", texts(entries));
        // Moving down hides only the dividers of the focused row and the row above it.
        for (int i = 0; i < 3; i++) entries.getChildAt(i).requestFocus();
        assertEquals(View.VISIBLE, entries.getChildAt(0).findViewById(R.id.file_manager_item_file_line_v).getVisibility());
    }

    /** Opens the options of the entry at index with the menu key and picks the option named. */
    private static Dialog option(RecyclerView entries, int index, String name) throws Exception {
        View entry = entries.getChildAt(index);
        entry.requestFocus();
        entry.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Dialog options = ShadowDialog.getLatestDialog();
        ListView rows = options.findViewById(R.id.file_manager_dialog_option_lv);
        waitFor(() -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).equals(name + "|")) {
                rows.getChildAt(i).performClick();
                Dialog next = ShadowDialog.getLatestDialog();
                return next == options ? null : next;
            }
        }
        throw new AssertionError(texts(rows));
    }

    @Test
    public void fileIsCopiedPastedRenamedAndDeleted() throws Exception {
        YggdrasillFileManagerSettingsConfig.getInstance().addUsbBean(SdcardUtils.getSDCardInfo(usb.getPath(), true));
        Intent open = new Intent().putExtra(YggdrasillFileListActivity.DIR_PATH, usb.getPath()).putExtra(YggdrasillFileListActivity.USB_BEAN_PATH, usb.getPath());
        YggdrasillFileListActivity root = Robolectric.buildActivity(YggdrasillFileListActivity.class, open).setup().get();
        RecyclerView rootEntries = list(root, R.id.file_manager_activity_file_list_rv);
        waitFor(() -> rootEntries.getChildCount() == 3);
        option(rootEntries, 1, "复制");

        rootEntries.getChildAt(0).performClick();
        YggdrasillFileListActivity music = next(YggdrasillFileListActivity.class);
        RecyclerView entries = list(music, R.id.file_manager_activity_file_list_rv);
        waitFor(() -> entries.getChildCount() == 1);
        option(entries, 0, "粘贴");
        waitFor(() -> "notes.txt|song.mp3|".equals(texts(entries)));
        assertEquals("hello", new String(Files.readAllBytes(new File(usb, "music/notes.txt").toPath())));
        assertTrue(new File(usb, "notes.txt").exists());

        Dialog rename = option(entries, 0, "重命名");
        ((EditText) rename.findViewById(R.id.file_manager_dialog_input_edt)).setText("memo.txt");
        rename.findViewById(R.id.file_manager_dialog_confirm_tv).performClick();
        waitFor(() -> "memo.txt|song.mp3|".equals(texts(entries)));

        option(entries, 0, "删除").findViewById(R.id.file_manager_dialog_option_delete_sure_btn).performClick();
        waitFor(() -> "song.mp3|".equals(texts(entries)));
        assertEquals("[song.mp3]", java.util.Arrays.toString(new File(usb, "music").list()));
    }

    @Test
    public void copyIsNumberedBesideItsSourceAndCutMovesOnlyToAnotherFolder() throws Exception {
        YggdrasillFileManagerSettingsConfig.getInstance().addUsbBean(SdcardUtils.getSDCardInfo(usb.getPath(), true));
        Intent open = new Intent().putExtra(YggdrasillFileListActivity.DIR_PATH, usb.getPath()).putExtra(YggdrasillFileListActivity.USB_BEAN_PATH, usb.getPath());
        YggdrasillFileListActivity root = Robolectric.buildActivity(YggdrasillFileListActivity.class, open).setup().get();
        RecyclerView entries = list(root, R.id.file_manager_activity_file_list_rv);
        waitFor(() -> entries.getChildCount() == 3);
        option(entries, 1, "复制");
        option(entries, 1, "粘贴");
        waitFor(() -> "music|notes(1).txt|notes.txt|photo.png|".equals(texts(entries)));

        // A cut file is not offered for pasting into its own folder.
        option(entries, 3, "剪切");
        entries.getChildAt(1).requestFocus();
        entries.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        ListView offered = ShadowDialog.getLatestDialog().findViewById(R.id.file_manager_dialog_option_lv);
        waitFor(() -> offered.getChildCount() > 0);
        assertTrue(texts(offered), texts(offered).startsWith("复制|"));
        ShadowDialog.getLatestDialog().dismiss();

        entries.getChildAt(0).performClick();
        RecyclerView music = list(next(YggdrasillFileListActivity.class), R.id.file_manager_activity_file_list_rv);
        waitFor(() -> music.getChildCount() == 1);
        option(music, 0, "粘贴");
        waitFor(() -> "photo.png|song.mp3|".equals(texts(music)));
        waitFor(() -> "music|notes(1).txt|notes.txt|".equals(texts(entries)));
    }
}
