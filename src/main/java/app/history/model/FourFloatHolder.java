/*
 * Mutable holder for four floats, filled one setter at a time and then published as a single
 * object through settingsData. Only first, third and fourth have getters; second is reachable
 * through its public field.
 */
package app.history.model;

public class FourFloatHolder {

    public float first;
    public float second;
    public float third;
    public float fourth;


    public float getThird() {
        return this.third;
    }

    public float getFourth() {
        return this.fourth;
    }

    public float getFirst() {
        return this.first;
    }

    public void setFirst(float first) {
        this.first = first;
    }

    public void setThird(float third) {
        this.third = third;
    }

    public void setFourth(float fourth) {
        this.fourth = fourth;
    }


    public void setSecond(float second) {
        this.second = second;
    }
}
