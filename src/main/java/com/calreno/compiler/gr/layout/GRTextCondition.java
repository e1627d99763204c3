/*
 * Extends the text label with a list of condition and value pairs, each wrapped in a
 * GRMapCondition that also refers back to this label. Pairs keep insertion order, and getCondition
 * and getValue read the same index of that list.
 */
package com.calreno.compiler.gr.layout;

import java.util.Vector;

/*
    Etichetta di testo caratterizzata da differenti possibili valori 
    in base ad una condizione di verifica.
*/

public class GRTextCondition extends GRText {

    private Vector<GRMapCondition> valueCondition;

    public GRTextCondition(String typography) {
        super((short)6,typography);
        this.valueCondition = new Vector<GRMapCondition>();
    }

    public void addCondition(String condition,String value) {
        this.valueCondition.add(new GRMapCondition(this, condition, value));
    }

    public int getTotaleCondition() {
        return this.valueCondition.size();
    }

    public String getCondition(int i) {
        return this.valueCondition.get(i).getCondition();
    }

    public String getValue(int i) {
        return this.valueCondition.get(i).getValue();
    }
}
