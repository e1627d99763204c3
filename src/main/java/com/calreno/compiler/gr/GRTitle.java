/*
 * The panel at the top of the MainCompiler window, showing the program's title.
 */
package com.calreno.compiler.gr;

import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class GRTitle extends JPanel {

	public GRTitle() {
		setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		setLayout(new FlowLayout(FlowLayout.LEFT, 24, 12));
		JLabel lblTitle = new JLabel("CalreNo Compiler");
		lblTitle.setFont(lblTitle.getFont().deriveFont(Font.BOLD, 22f));
		add(lblTitle);
	}
}
