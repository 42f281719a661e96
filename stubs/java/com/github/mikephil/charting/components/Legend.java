// Stand-in for MPAndroidChart's Legend: only holds its text settings (inherited); not the real library.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
