package app.identify.main.data.step;

/**
 * One step of the measure guide: its hint text and whether it is done.
 */
public class MeasureStepData {

    private CharSequence content;
    private boolean finish;

    public MeasureStepData(CharSequence content) {
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
