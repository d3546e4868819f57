package com.dalsaria.yggdrasill.filemanager.singlefilelist;

import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.yggdrasill.filemanager.filelist.p001vm.FileBean;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;

import java.util.List;

/**
 * The screens that list the files of one type from one disk.
 */
public class YggdrasillSingleFileListContract {

    public interface SingleFileListCallback extends Viewer {
        /**
         * @param position index of the entry to select, or -1
         */
        void onRequestSingleFiles(List<FileBean> fileBeans, int position);

        void onRequestRescanDir(UsbBean usbBean);
    }
}
