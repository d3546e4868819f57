package com.dalsaria.leradlauncher.rom.receiver2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The network and package receivers that the Application registers, as the bus events they post. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverRegistryTest {

    @Test
    public void networkAndPackageBroadcastsBecomeBusEvents() {
        List<ReceiverManagerEvent> netEvents = new ArrayList<>();
        List<CarpoEvent> packageEvents = new ArrayList<>();
        RxRequestHelper<ReceiverManagerEvent> net = EventBus.getInstance().register(ReceiverManagerEvent.class);
        net.observeOn(Schedulers.trampoline()).subscribe(netEvents::add);
        RxRequestHelper<CarpoEvent> packages = EventBus.getInstance().register(CarpoEvent.class);
        packages.observeOn(Schedulers.trampoline()).subscribe(packageEvents::add);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")));
        // A replacement's removal half is no uninstall.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.kept"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, netEvents.size());
        assertEquals(1, packageEvents.size());
        assertEquals("com.example.gone", packageEvents.get(0).getPackageName());
        assertEquals(EmCarpoEventType.UNINSTALL, packageEvents.get(0).getEventType());
        EventBus.getInstance().unregister(ReceiverManagerEvent.class, net);
        EventBus.getInstance().unregister(CarpoEvent.class, packages);
    }
}
