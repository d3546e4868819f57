/*
 * Wraps a pay-film model in a view model that answers whether the film is paid by checking the
 * model's pay flag.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.PayFilmInfo;

public class PayFilmInfoVM extends VM<PayFilmInfo> {
  private static final int PAID_VALUE = 1;

  public PayFilmInfoVM(@NonNull PayFilmInfo info) {
    super(info);
  }


  public boolean isPaid() {
    // Only a flag of exactly 1 counts as paid. Zero or any other value gives false.
    return getModel().getIsPay() == PAID_VALUE;
  }

}
