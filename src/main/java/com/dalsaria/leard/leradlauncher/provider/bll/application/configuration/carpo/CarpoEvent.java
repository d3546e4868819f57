package com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo;

/**
 * Posted on the event bus when a package is installed, updated or removed, by the installer or by
 * the system's package broadcast.
 */
public class CarpoEvent {
    private final String packageName;
    private final EmCarpoEventType eventType;
    private final EmCarpoEventResultType resultType;
    private String message;
    private boolean hasHome;

    public CarpoEvent(String packageName, EmCarpoEventType eventType, EmCarpoEventResultType resultType) {
        this.packageName = packageName;
        this.eventType = eventType;
        this.resultType = resultType;
    }

    public CarpoEvent(String packageName, EmCarpoEventType eventType, EmCarpoEventResultType resultType, String message) {
        this(packageName, eventType, resultType);
        this.message = message;
    }

    /** hasHome: whether the package has a launcher entry. */
    public CarpoEvent(String packageName, EmCarpoEventType eventType, EmCarpoEventResultType resultType, boolean hasHome) {
        this(packageName, eventType, resultType);
        this.hasHome = hasHome;
    }

    public String getPackageName() {
        return packageName;
    }

    public EmCarpoEventType getEventType() {
        return eventType;
    }

    public EmCarpoEventResultType getResultType() {
        return resultType;
    }

    /** Whether my apps takes the event in: a removal, or a package with a launcher entry. */
    public boolean isValid() {
        return hasHome || eventType == EmCarpoEventType.UNINSTALL;
    }

    /** The package as the system's package broadcast names it. */
    public String getDataString() {
        return "package:" + packageName;
    }
}
