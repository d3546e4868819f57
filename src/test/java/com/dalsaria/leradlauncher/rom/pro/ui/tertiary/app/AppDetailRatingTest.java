package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.press;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.row;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.ChildTimeLimitTest.showsAWord;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.CommentInfoView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.EvaluateMoreView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailActivity;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Rating an installed app: the form takes a label and a score, and the detail counts the new rating; one not installed is offered for download; the app's comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class AppDetailRatingTest {

    @Test
    public void aRatingWithALabelIsCountedOnTheDetail() throws Exception {
        useBackend();
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.demo.notes";
        notes.versionCode = 12;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);

        Activity detail = open("db://appdetail?appid=301");
        View page = detail.getWindow().getDecorView();
        View form = rate(page, "提交;");
        // The score's minus and plus keys show their signs.
        assertTrue(showsAWord(((ImageView) form.findViewById(R.id.dialog_app_detail_evaluate_minus_iv)).getDrawable())
                && showsAWord(((ImageView) form.findViewById(R.id.dialog_app_detail_evaluate_plus_iv)).getDrawable()));
        // The remote moves down from the score to the tags and across them; each shows its label and the focus.
        View tag = row(form, "流畅");
        for (int i = 0; i < 4 && !tag.isFocused(); i++) {
            key(form, i < 2 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        TextView label = tag.findViewById(R.id.view_app_evaluate_impression_item_content_tv);
        assertTrue(tag.isFocused() && label.isSelected());
        assertTrue(label.getHeight() >= label.getLineHeight() && label.getWidth() >= label.getCompoundPaddingLeft()
                + label.getCompoundPaddingRight() + Layout.getDesiredWidth(label.getText(), label.getPaint()));
        key(form, KeyEvent.KEYCODE_DPAD_CENTER);
        press(form.findViewById(R.id.dialog_app_detail_evaluate_submit_view));
        idleUntil(() -> texts(page).contains("评分人数：1;") && texts(page).contains("流畅 (1);"));
    }

    @Test
    public void ratingAnAppNotInstalledOffersItsDownload() throws Exception {
        useBackend();
        Activity detail = open("db://appdetail?appid=301");
        View offer = rate(detail.getWindow().getDecorView(), "取消;");
        View enter = offer.findViewById(R.id.dialog_app_detail_download_enter_xil);
        for (int i = 0; i < 2 && !enter.isFocused(); i++) {
            key(offer, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue(enter.isFocused());
        key(offer, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(offer.findViewById(R.id.dialog_app_detail_download_cancel_xil).isFocused());
        key(offer, KeyEvent.KEYCODE_DPAD_LEFT);
        key(offer, KeyEvent.KEYCODE_DPAD_CENTER);
        // The download goes to the downloader service.
        boolean[] download = new boolean[1];
        idleUntil(() -> {
            Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            return download[0] |= command != null && command.getIntExtra("key_download_action", 0) == 1;
        });
    }

    @Test
    public void moreThanTenCommentsAreListedBehindTheFooter() throws Exception {
        useBackend();
        Activity detail = open("db://appdetail?appid=301");
        View page = detail.getWindow().getDecorView();
        RecyclerView list = find(page, RecyclerView.class);
        EvaluateMoreView[] more = new EvaluateMoreView[1];
        idleUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return (more[0] = find(page, EvaluateMoreView.class)) != null;
        });
        press(more[0].findViewById(R.id.view_app_details_evaluatemore_acher_il));

        Intent comments = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(EvaluateDetailActivity.class, comments).setup().get();
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("12人评分;")
                && texts(screen.getWindow().getDecorView()).contains("记购物清单很方便。;"));
    }

    @Test
    public void theCommentCountIsGrayAtBothEnds() throws Exception {
        useBackend();
        Activity screen = open("dbl://evaluatedetail?topicId=301&sum=12");
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("12人评分;"));
        Spanned sum = (Spanned) ((TextView) screen.findViewById(R.id.item_evaluate_detail_header_sum_tv)).getText();
        ForegroundColorSpan[] first = sum.getSpans(0, 1, ForegroundColorSpan.class);
        ForegroundColorSpan[] last = sum.getSpans(sum.length() - 1, sum.length(), ForegroundColorSpan.class);
        assertTrue(first.length == 1 && first[0].getForegroundColor() == 0xFF808080
                && last.length == 1 && last[0].getForegroundColor() == 0xFF808080);
    }

    /** Moves down to 我要评分 and presses it; the dialog that opens, known by a text. */
    private static View rate(View page, String text) throws Exception {
        idleUntil(() -> texts(page).contains("评分人数：0;"));
        // The rating entry is reached by the remote: down from the install button, past the screenshots.
        View entry = find(page, CommentInfoView.class).commentLayout;
        for (int i = 0; i < 4 && !entry.isFocused(); i++) {
            key(page, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        key(page, KeyEvent.KEYCODE_DPAD_CENTER);
        View[] shown = new View[1];
        idleUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                    shown[0] = dialog.getWindow().getDecorView();
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            V found = find(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
