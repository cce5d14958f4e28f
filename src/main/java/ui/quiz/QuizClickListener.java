/*
 * Binds one quiz option's view, option list, button, position, handler and count when it is built.
 * On each click it forwards them, together with the clicked view, to the callback's
 * invokeOptionClick. The fields are final, so the callback always receives the state captured when
 * this listener was made.
 */
package ui.quiz;

import android.view.View;
import android.widget.Button;

import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment$1;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

public final class QuizClickListener implements View.OnClickListener {
    public final DrawVideoFullScreenQuizFragment$1 callback;
    public final boolean flag;
    public final View itemView;
    public final List options;
    public final Button button;
    public final int position;
    public final IDPQuizHandler quizHandler;
    public final int count;

    public QuizClickListener(DrawVideoFullScreenQuizFragment$1 callback, boolean flag, View itemView, List options, Button button, int position, IDPQuizHandler quizHandler, int count) {
        this.callback = callback;
        this.flag = flag;
        this.itemView = itemView;
        this.options = options;
        this.button = button;
        this.position = position;
        this.quizHandler = quizHandler;
        this.count = count;
    }


    @Override
    public final void onClick(View clicked) {
        callback.invokeOptionClick(flag, itemView, options, button, position, quizHandler, count, clicked);
    }
}
