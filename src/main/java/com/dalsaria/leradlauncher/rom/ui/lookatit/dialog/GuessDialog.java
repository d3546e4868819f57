/*
 * Shows a dialog where the user picks one of up to three guessed names for an entity, then shows a
 * success or failure result. onCreate inflates the layout and fills the answer slots from the
 * entity's guess list. Clicking an answer only reports the choice through OnGuessAnswerListener;
 * the dialog changes screens only when showSuccess or showFailure is called. Those methods swap
 * the answer views for the result image and text and store a Boolean tag on the back button.
 * onClick reads that tag to either return to the answers for another try or dismiss.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.bean.LookAtItEntity;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.DelegatingDialog;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.yangqi.rom.launcher.free.R;

public class GuessDialog extends DelegatingDialog
        implements View.OnFocusChangeListener, View.OnClickListener {


    //未答对时像素图片
    private static final int RES_FAIL = R.drawable.img_guess_name_fail;
    //答对时像素图片
    private static final int RES_SUCCESS = R.drawable.img_guess_name_success;

   private ShadowLayout answer1Layout;
   /**
    * Text views of the three answer slots, indexed the same way as answer1Layout to answer3Layout.
    */
   private TextView[] answerTexts = new TextView[3];
   private ShadowLayout answer2Layout;
   private ShadowLayout answer3Layout;
   private ShadowLayout backLayout;
   private TextView backText;
   //答案图片
   private View successBgView;
   private View bgView;
   private View answerTitleView;
   private TextView resultText;
   private LookAtItEntity guessEntity;
   //回答答案的事件
   private OnGuessAnswerListener listener;
   /**
    * Number of guesses in the entity's list, read once at construction; it decides how many slots
    * get text and how many are shown.
    */
   private int guessCount;


    public GuessDialog(Context context,LookAtItEntity entity) {
        super(context);
        this.guessEntity = entity;
        guessCount = entity.getGuessList().size();
    }



    public void setOnGuessAnswerListener(OnGuessAnswerListener listener) {
        this.listener = listener;
    }



    @Override
    public void onClick(View view) {
        // Each answer slot reports the entity id, the text shown in that slot and the film name;
        // the dialog itself does not judge the answer.
        if(view == answer1Layout){
            if(listener != null){
                listener.onAnswer(guessEntity.getId(),answerTexts[0].getText().toString(),guessEntity.getFilmName());
            }
        }else if(view == answer2Layout){
            if(listener != null){
                listener.onAnswer(guessEntity.getId(),answerTexts[1].getText().toString(),guessEntity.getFilmName());
            }
        }else if(view == answer3Layout){
            if(listener != null){
                listener.onAnswer(guessEntity.getId(),answerTexts[2].getText().toString(),guessEntity.getFilmName());
            }
        }else if(view == backLayout){
            // The tag is true only after showFailure with attempts left; it is false after
            // showSuccess or a final failure, and null before any result, so those cases dismiss.
            Boolean tag = (Boolean)backLayout.getTag();
            if(tag != null && tag){
                showAnswers();
            }else{
                dismiss();
            }

        }
    }

    /**
     * 初始化view
     */
    private void initViews() {
        bgView = findViewById(R.id.dialog_guess_bg);
        successBgView = findViewById(R.id.dialog_guess_success_bg);
        answerTitleView = findViewById(R.id.dialog_guess_answer_title);
        resultText = findViewById(R.id.dialog_guess_answer_result);
        answerTexts[0] = findViewById(R.id.dialog_guess_answer_1_tv);
        answerTexts[1] = findViewById(R.id.dialog_guess_answer_2_tv);
        answerTexts[2] = findViewById(R.id.dialog_guess_answer_3_tv);

        answer1Layout = findViewById(R.id.dialog_guess_answer_1_sl);
        answer2Layout = findViewById(R.id.dialog_guess_answer_2_sl);
        answer3Layout = findViewById(R.id.dialog_guess_answer_3_sl);
        answer1Layout.setShadowEnabled(true);
        answer2Layout.setShadowEnabled(true);
        answer3Layout.setShadowEnabled(true);
        backLayout = findViewById(R.id.dialog_guess_back_sl);
        backText = findViewById(R.id.dialog_guess_back_tv);
        backLayout.setShadowEnabled(true);

        answer1Layout.setOnFocusChangeListener(this);
        answer2Layout.setOnFocusChangeListener(this);
        answer3Layout.setOnFocusChangeListener(this);
        backLayout.setOnFocusChangeListener(this);

        answer1Layout.setOnClickListener(this);
        answer2Layout.setOnClickListener(this);
        answer3Layout.setOnClickListener(this);
        backLayout.setOnClickListener(this);

        // Slots are filled in list order, so with two guesses the third text view keeps its layout
        // text.
        for(int i=0;i<guessCount;i++){
            answerTexts[i].setText(guessEntity.getGuessList().get(i));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    /**
     * 获取答案控件布局id
     * @return
     */
    protected int getLayoutId() {
        return R.layout.dialog_guess;
    }


    @Override
    public void onFocusChange(View view, boolean isFocus) {
        // A focused item scales to 1.1 times over 150 ms and scales back when focus leaves; the
        // matching text mirrors focus in its selected state.
        com.zenderex.pandora.effect.ScaleEffect scaleEffect = new com.zenderex.pandora.effect.ScaleEffect();
        scaleEffect.setPivotMode(1);
        scaleEffect.setValue(1.1f);
        scaleEffect.setDuration(150);
        scaleEffect.animate(view, isFocus);
        if(view == answer1Layout){
            answerTexts[0].setSelected(isFocus);
        }else if(view == answer2Layout){
            answerTexts[1].setSelected(isFocus);
        }else if(view == answer3Layout){
            answerTexts[2].setSelected(isFocus);
        }else if(view == backLayout){
            backText.setSelected(isFocus);
        }
    }


    /**
     * 展示答案
     */
    public void showAnswers() {
        ViewVisibility.visible(bgView);
        ViewVisibility.visible(answerTitleView);

        // Zero or more than two guesses fall to the last branch and show all three slots.
        if(guessCount == 1){
            ViewVisibility.visible(answer1Layout);
            ViewVisibility.gone(answer2Layout);
            ViewVisibility.gone(answer3Layout);
        }else if(guessCount == 2){
            ViewVisibility.visible(answer1Layout);
            ViewVisibility.visible(answer2Layout);
            ViewVisibility.gone(answer3Layout);
        }else{
            ViewVisibility.visible(answer1Layout);
            ViewVisibility.visible(answer2Layout);
            ViewVisibility.visible(answer3Layout);
        }

        // The back button is made invisible rather than gone, so it keeps its space in the layout.
        ViewVisibility.invisible(backLayout);
        ViewVisibility.gone(resultText);
        ViewVisibility.gone(successBgView);

    }

    /**
     * 展示回答错误后的界面
     * @param name 回答错误后的答案
     * @param hasTime 是否有回答次数
     */
    public void showFailure(String name,boolean hasTime){
        ViewVisibility.visible(successBgView);
        ViewVisibility.visible(resultText);
        ViewVisibility.visible(backLayout);
        successBgView.setBackgroundResource(RES_FAIL);
        resultText.setText(name);
        // The tag drives the back button's next click: true returns to the answers, false
        // dismisses.
        backLayout.setTag(hasTime);
        // The button label follows the same choice, offering to continue only when attempts
        // remain.
        backText.setText(hasTime ? R.string.continue_answer : R.string.guess_fail_btn);

        ViewVisibility.gone(bgView);
        ViewVisibility.gone(answerTitleView);
        ViewVisibility.gone(answer1Layout);
        ViewVisibility.gone(answer2Layout);
        ViewVisibility.gone(answer3Layout);
    }

    public void showSuccess(String name){
        // The entity's isShow is set to 0 before the result is shown.
        guessEntity.setIsShow(0);
        ViewVisibility.visible(successBgView);
        ViewVisibility.visible(resultText);
        ViewVisibility.visible(backLayout);
        successBgView.setBackgroundResource(RES_SUCCESS);
        resultText.setText(name);
        //标记
        backLayout.setTag(false);
        // With the tag false, the back button's next click always dismisses after a success.
        backText.setText(R.string.accept_shell);

        //不需要了
        ViewVisibility.gone(bgView);
        ViewVisibility.gone(answerTitleView);
        ViewVisibility.gone(answer1Layout);
        ViewVisibility.gone(answer2Layout);
        ViewVisibility.gone(answer3Layout);
    }


    /**
     * Receives the chosen answer; showSuccess or showFailure can then be called on the dialog to
     * show the outcome.
     */
    public interface OnGuessAnswerListener {
        void onAnswer(int id, String name, String filmName);
    }
}
