package com.dalsaria.leard.leradlauncher.provider.support.bus;

import static org.junit.Assert.assertEquals;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventBusTest {

    static class UsbEvent {
        final String path;

        UsbEvent(String path) {
            this.path = path;
        }
    }

    @Test
    public void aSubscriberGetsTheEventsOfItsClassUntilItUnregisters() {
        EventBus bus = EventBus.getInstance();
        RxRequestHelper<UsbEvent> helper = bus.register(UsbEvent.class);
        List<String> received = new ArrayList<>();
        helper.getProcessor().subscribe(helper.new BaseSubscriber<UsbEvent>() {
            @Override
            public void doNext(UsbEvent event) {
                received.add(event.path);
            }
        });

        bus.post(new UsbEvent("/mnt/usb1"));
        bus.post("another kind of event");
        bus.post(new UsbEvent("/mnt/usb2"));
        bus.unregister(UsbEvent.class, helper);
        bus.post(new UsbEvent("/mnt/usb3"));

        assertEquals(Arrays.asList("/mnt/usb1", "/mnt/usb2"), received);
    }
}
