package com.dalsaria.phrike.aidl.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dalsaria.phrike.aidl.entity.PhrikeDownloadApkEntity;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadFileEntity;

import java.util.List;

/**
 * The remote download interface of PhrikeDownloadBindService, written out as the Binder code
 * that the AIDL tool would make for its stub: a bound client sends a transaction with one of
 * the codes below and the entities as Parcelables, and onTransact hands it to the methods that
 * the service implements. A client in the same process gets this object from asInterface.
 */
public abstract class DownloadRemoteApi extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.dalsaria.phrike.aidl.remote.DownloadRemoteApi";

    public static final int TRANSACTION_getApkEntity = IBinder.FIRST_CALL_TRANSACTION;
    public static final int TRANSACTION_downloadApkList = IBinder.FIRST_CALL_TRANSACTION + 1;
    public static final int TRANSACTION_cancelApkList = IBinder.FIRST_CALL_TRANSACTION + 2;
    public static final int TRANSACTION_resumeApk = IBinder.FIRST_CALL_TRANSACTION + 3;
    public static final int TRANSACTION_cancelApk = IBinder.FIRST_CALL_TRANSACTION + 4;
    public static final int TRANSACTION_pauseAllApk = IBinder.FIRST_CALL_TRANSACTION + 5;
    public static final int TRANSACTION_pauseApk = IBinder.FIRST_CALL_TRANSACTION + 6;
    public static final int TRANSACTION_downloadApk = IBinder.FIRST_CALL_TRANSACTION + 7;
    public static final int TRANSACTION_getFileEntity = IBinder.FIRST_CALL_TRANSACTION + 8;
    public static final int TRANSACTION_pauseAllFile = IBinder.FIRST_CALL_TRANSACTION + 9;
    public static final int TRANSACTION_downloadFileList = IBinder.FIRST_CALL_TRANSACTION + 10;
    public static final int TRANSACTION_downloadFile = IBinder.FIRST_CALL_TRANSACTION + 11;
    public static final int TRANSACTION_pauseFile = IBinder.FIRST_CALL_TRANSACTION + 12;
    public static final int TRANSACTION_resumeFile = IBinder.FIRST_CALL_TRANSACTION + 13;
    public static final int TRANSACTION_cancelFile = IBinder.FIRST_CALL_TRANSACTION + 14;

    public DownloadRemoteApi() {
        attachInterface(this, DESCRIPTOR);
    }

    public static DownloadRemoteApi asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof DownloadRemoteApi ? (DownloadRemoteApi) local : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract PhrikeDownloadApkEntity getApkEntity(String id) throws RemoteException;

    public abstract void downloadApkList(List<PhrikeDownloadApkEntity> entityList) throws RemoteException;

    public abstract void cancelApkList(List<PhrikeDownloadApkEntity> entityList) throws RemoteException;

    public abstract void resumeApk(PhrikeDownloadApkEntity entity) throws RemoteException;

    public abstract void cancelApk(PhrikeDownloadApkEntity entity) throws RemoteException;

    public abstract void pauseAllApk(List<PhrikeDownloadApkEntity> entity) throws RemoteException;

    public abstract void pauseApk(PhrikeDownloadApkEntity entity) throws RemoteException;

    public abstract void downloadApk(PhrikeDownloadApkEntity entity) throws RemoteException;

    public abstract PhrikeDownloadFileEntity getFileEntity(String id) throws RemoteException;

    public abstract void pauseAllFile(List<PhrikeDownloadFileEntity> list) throws RemoteException;

    public abstract void downloadFileList(List<PhrikeDownloadFileEntity> fileEntityList) throws RemoteException;

    public abstract void downloadFile(PhrikeDownloadFileEntity entity) throws RemoteException;

    public abstract void pauseFile(PhrikeDownloadFileEntity entity) throws RemoteException;

    public abstract void resumeFile(PhrikeDownloadFileEntity entity) throws RemoteException;

    public abstract void cancelFile(PhrikeDownloadFileEntity entity) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code < TRANSACTION_getApkEntity || code > TRANSACTION_cancelFile) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case TRANSACTION_getApkEntity:
                writeResult(reply, getApkEntity(data.readString()));
                return true;
            case TRANSACTION_downloadApkList:
                downloadApkList(data.createTypedArrayList(PhrikeDownloadApkEntity.CREATOR));
                break;
            case TRANSACTION_cancelApkList:
                cancelApkList(data.createTypedArrayList(PhrikeDownloadApkEntity.CREATOR));
                break;
            case TRANSACTION_resumeApk:
                resumeApk(readApk(data));
                break;
            case TRANSACTION_cancelApk:
                cancelApk(readApk(data));
                break;
            case TRANSACTION_pauseAllApk:
                pauseAllApk(data.createTypedArrayList(PhrikeDownloadApkEntity.CREATOR));
                break;
            case TRANSACTION_pauseApk:
                pauseApk(readApk(data));
                break;
            case TRANSACTION_downloadApk:
                downloadApk(readApk(data));
                break;
            case TRANSACTION_getFileEntity:
                writeResult(reply, getFileEntity(data.readString()));
                return true;
            case TRANSACTION_pauseAllFile:
                pauseAllFile(data.createTypedArrayList(PhrikeDownloadFileEntity.CREATOR));
                break;
            case TRANSACTION_downloadFileList:
                downloadFileList(data.createTypedArrayList(PhrikeDownloadFileEntity.CREATOR));
                break;
            case TRANSACTION_downloadFile:
                downloadFile(readFile(data));
                break;
            case TRANSACTION_pauseFile:
                pauseFile(readFile(data));
                break;
            case TRANSACTION_resumeFile:
                resumeFile(readFile(data));
                break;
            default:
                cancelFile(readFile(data));
                break;
        }
        reply.writeNoException();
        return true;
    }

    private static PhrikeDownloadApkEntity readApk(Parcel data) {
        return data.readInt() != 0 ? PhrikeDownloadApkEntity.CREATOR.createFromParcel(data) : null;
    }

    private static PhrikeDownloadFileEntity readFile(Parcel data) {
        return data.readInt() != 0 ? PhrikeDownloadFileEntity.CREATOR.createFromParcel(data) : null;
    }

    private static void writeResult(Parcel reply, android.os.Parcelable result) {
        reply.writeNoException();
        if (result == null) {
            reply.writeInt(0);
        } else {
            reply.writeInt(1);
            result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }
}
