/*
 * Empty abstract base type that DeviceTask and FilterTask extend.
 */
package com.dalsaria.alps.core.task.base;

public abstract class AbstractBaseTask {
}
