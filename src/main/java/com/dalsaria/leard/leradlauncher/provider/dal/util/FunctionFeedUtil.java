/*
 * Builds rows for a settings-style function list. Each method creates a FunctionFeed, tags it with
 * a FunctionType, attaches a matching item filled from the arguments, and appends it to the
 * caller's list. The list is changed in place, so it must be non-null and modifiable, and rows
 * appear in call order. The shorter overloads delegate to the fuller ones with a fixed value for
 * the omitted argument.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneRadio;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneRadio;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;

import java.util.List;

public class FunctionFeedUtil {

  public static void addImageOneRadioFeed(String title, String subTitle, Integer id,
      Integer iconRes, boolean isChecked, boolean isSelect, List<FunctionFeed> functionFeedList) {

    // Each call builds a new feed and item, so rows added by separate calls share no objects, even
    // when titles repeat.
    FunctionFeed imageOneRadioFeed = new FunctionFeed();
    imageOneRadioFeed.setType(FunctionType.IMAGE_ONE_RADIO);

    ImageOneRadio imageOneRadio = new ImageOneRadio();
    imageOneRadio.setIconRes(iconRes);
    imageOneRadio.setTitle(title);
    imageOneRadio.setSubTitle(subTitle);
    // id is used as both the radio id and the link id, so one number serves both roles for this
    // row.
    imageOneRadio.setRadioId(id);
    imageOneRadio.setLinkId(id);
    // isSelect goes to the xSelectable flag and isChecked to the checked state; they are separate
    // settings.
    imageOneRadio.setxSelectable(isSelect);
    imageOneRadio.setChecked(isChecked);
    imageOneRadioFeed.setItem(imageOneRadio);
    functionFeedList.add(imageOneRadioFeed);
  }

  /**
   * @param selectable 是否可以获得焦点
   */
  public static void addTextOneFeed(String title, Integer linkId, boolean selectable,
      List<FunctionFeed> functionFeedList) {

    // Delegates with isHide set to false.
    addTextOneFeedWithHide(title, linkId, selectable, false, functionFeedList);

  }

  /**
   * @param selectable 是否可以获得焦点
   */
  public static void addTextOneFeedWithHide(String title, Integer linkId, boolean selectable,
      boolean isHide, List<FunctionFeed> functionFeedList) {

    FunctionFeed textOneFeed = new FunctionFeed();
    textOneFeed.setType(FunctionType.TEXT_ONE);

    TextOne textOne = new TextOne();
    textOne.setTitle(title);
    textOne.setLinkId(linkId);
    // isHide is stored on the item together with the selectable flag, which the parameter doc
    // describes as whether the row can take focus.
    textOne.setHide(isHide);
    textOne.setxSelectable(selectable);
    textOneFeed.setItem(textOne);

    functionFeedList.add(textOneFeed);
  }

  public static void addTextOneRadioFeed(String title, Integer radioId, Boolean open,
      boolean selectable, List<FunctionFeed> functionFeedList) {

    FunctionFeed textOneRadioFeed = new FunctionFeed();
    textOneRadioFeed.setType(FunctionType.TEXT_ONE_RADIO);

    TextOneRadio textOneRadio = new TextOneRadio();
    textOneRadio.setTitle(title);
    textOneRadio.setRadioId(radioId);
    // radioId is copied into linkId as well, matching how the image radio row reuses its id.
    textOneRadio.setLinkId(radioId);
    // open is a boxed Boolean and is handed to setOpened as given.
    textOneRadio.setOpened(open);
    textOneRadio.setxSelectable(selectable);
    textOneRadioFeed.setItem(textOneRadio);

    functionFeedList.add(textOneRadioFeed);
  }

  public static void addTextOneSelectionFeed(String title, Boolean hide, Integer pId, Integer cId,
      boolean selectable, List<FunctionFeed> functionFeedList) {

    // Delegates with a null tag, so rows added through this overload carry no tag.
    addTextOneSelectionFeedWithTag(title, null, hide, pId, cId, selectable, functionFeedList);

  }

  public static void addTextOneSelectionFeedWithTag(String title, String tag, Boolean hide,
      Integer pId, Integer cId, boolean selectable, List<FunctionFeed> functionFeedList) {

    FunctionFeed textOneSelectionFeed = new FunctionFeed();
    textOneSelectionFeed.setType(FunctionType.TEXT_ONE_SELECTION);

    TextOneSelection textOneSelection = new TextOneSelection();
    textOneSelection.setTitle(title);
    textOneSelection.setTag(tag);
    // cId and pId are set only when non-null, so a null leaves the item's own default in place
    // instead of calling the setter.
    if (cId != null) {
      textOneSelection.setCid(cId);
    }

    if (pId != null) {
      textOneSelection.setPid(pId);
    }

    textOneSelection.setSelected(hide);
    textOneSelection.setxSelectable(selectable);
    textOneSelectionFeed.setItem(textOneSelection);

    // The finished row goes at the end of the list, after any rows added earlier.
    functionFeedList.add(textOneSelectionFeed);
  }
}
