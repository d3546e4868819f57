package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchStore {
    @Test
    public void xtopic() throws Exception {
        useBackend();
        Activity a = open("db://apptopic?id=403");
        try { idleUntil(() -> texts(a.getWindow().getDecorView()).contains("便签本;")); } finally { System.out.println("TOPIC " + texts(a.getWindow().getDecorView())); }
    }
    @Test
    public void xevaluate() throws Exception {
        useBackend();
        Activity a = open("dbl://evaluatedetail?topicId=301&sum=3");
        try { idleUntil(() -> false); } catch (AssertionError e) {} finally { System.out.println("EVAL " + texts(a.getWindow().getDecorView())); }
    }
    @Test
    public void download() throws Exception {
        useBackend();
        com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity a = open("db://appdetail?appid=302");
        idleUntil(() -> a.getDownloadInfo() != null && texts(a.getWindow().getDecorView()).contains("文件快传;"));
        idleUntil(() -> a.findViewById(com.yangqi.rom.launcher.free.R.id.view_app_details_head_install_application) != null);
        java.lang.reflect.Field f = a.getClass().getDeclaredField("headerVM"); f.setAccessible(true);
        Object hvm = f.get(a);
        System.out.println("HVM " + hvm + " comb " + (hvm == null ? null : ((com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.header.vm.AppDetailHeaderVM) hvm).getDownloadInfoComb()));
        com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb comb = a.getDownloadInfo().getAppDownloadComb();
        System.out.println("COMB " + comb + " status " + comb.appStatus + " entity " + comb.getAppEntity() + " es " + (comb.getAppEntity() == null ? null : comb.getAppEntity().getStatus()));
        java.lang.reflect.Field pf = a.getClass().getDeclaredField("presenter"); pf.setAccessible(true);
        Object pres = pf.get(a);
        java.lang.reflect.Field uf = pres.getClass().getDeclaredField("appDownloadUseCase"); uf.setAccessible(true);
        com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository repo = (com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository) uf.get(pres);
        System.out.println("REPO " + repo);
        System.out.println("CTX " + a.context());
        android.view.View dl = a.findViewById(com.yangqi.rom.launcher.free.R.id.view_app_details_head_install_application);
        android.view.View head = (android.view.View) dl.getParent();
        while (!(head instanceof com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.AppDetailsHeadView)) head = (android.view.View) head.getParent();
        java.lang.reflect.Field lf = head.getClass().getDeclaredField("listener"); lf.setAccessible(true);
        java.lang.reflect.Field vf = head.getClass().getDeclaredField("viewModel"); vf.setAccessible(true);
        java.lang.reflect.Field df = head.getClass().getDeclaredField("downloadItem"); df.setAccessible(true);
        System.out.println("DL " + dl + " clicks " + dl.hasOnClickListeners() + " headListener " + lf.get(head) + " vm " + vf.get(head) + " same " + (df.get(head) == dl));
        java.lang.reflect.Method gli = android.view.View.class.getDeclaredMethod("getListenerInfo"); gli.setAccessible(true);
        Object li = gli.invoke(dl);
        java.lang.reflect.Field ocl = li.getClass().getDeclaredField("mOnClickListener"); ocl.setAccessible(true);
        System.out.println("OCL " + ocl.get(li));
        for (android.view.ViewParent vp = dl.getParent(); vp instanceof android.view.ViewGroup; vp = vp.getParent()) System.out.println("ANC " + vp.getClass().getSimpleName() + " df=" + ((android.view.ViewGroup) vp).getDescendantFocusability() + " vis=" + ((android.view.View) vp).getVisibility() + " en=" + ((android.view.View) vp).isEnabled());
        System.out.println("DLF " + dl.isFocusable() + " " + dl.isFocusableInTouchMode() + " shown " + dl.isShown() + " w " + dl.getWidth() + "x" + dl.getHeight());
        System.out.println("FOCUS " + dl.requestFocusFromTouch() + " " + a.getCurrentFocus());
        android.view.View decor = a.getWindow().getDecorView();
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(decor.getViewRootImpl(), "windowFocusChanged", org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println("CF " + a.getCurrentFocus());
        long t = android.os.SystemClock.uptimeMillis();
        decor.getViewRootImpl().dispatchInputEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER, 0));
        decor.getViewRootImpl().dispatchInputEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_CENTER, 0));
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent command = null;
        for (int i = 0; i < 100 && (command == null || !command.hasExtra("key_download_entry")); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            command = org.robolectric.Shadows.shadowOf(app).getNextStartedService();
            System.out.println("SVC " + command);
            Thread.sleep(50);
        }
        System.out.println("SERVICE " + command + " " + (command == null ? null : command.getExtras()));
        org.robolectric.Robolectric.buildService(com.dalsaria.phrike.core.PhrikeDownloadService.class, command).create().startCommand(0, 1);
        android.content.Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            next = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null) System.out.println("ACT " + next);
            Thread.sleep(50);
        }
    }
}
