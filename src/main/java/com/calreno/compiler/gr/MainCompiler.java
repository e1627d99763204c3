/*
 * Shows a fixed-size Swing window in which the user picks a GRS source file, compiles it with
 * GRCompiler and sees the path of the file it produced. The Seleziona button fills the read-only
 * path field through a file chooser. Compila checks that a path is present, compiles, and reports
 * success or failure in dialogs and in the result label. If the checkbox is ticked it then passes
 * the compiled file to generaPDF, which lays it out with GRPDF, writes a PDF into the system
 * temporary directory and asks the desktop to open it. All of this runs on the Swing event thread
 * inside actionPerformed, so the window does not respond while compiling or writing the preview.
 */
package com.calreno.compiler.gr;

import com.calreno.compiler.gr.err.GRCompFileCorruptedException;
import com.calreno.compiler.gr.err.GRCompIOException;
import com.calreno.compiler.gr.manage.GRCompiler;
import com.calreno.engine.manage.GRPDF;
import com.calreno.engine.manage.err.GRLayoutException;
import com.calreno.engine.manage.err.GRPdfIOWriteException;
import com.calreno.engine.manage.err.GRPdfPathNotFoundException;
import com.calreno.engine.manage.err.GRValidateException;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.EtchedBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

public class MainCompiler extends JFrame implements ActionListener {
	
	/**
	 * System temporary directory, read once per frame; preview PDFs are written here and this
	 * class never deletes them.
	 */
	private final String PATH_TEMP = System.getProperty("java.io.tmpdir");

	private JButton btnCompila;
	private JButton btnEsci;

	
	private JButton btnSeleziona;
	/**
	 * The path changes only through the file chooser, and its text is what gets passed to
	 * GRCompiler.
	 */
	private JTextField txtPathGRS;
	private JLabel lblResult;
	private JCheckBox chckbxGeneraAnteprimaPdf;
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args)
	{
		// The frame is built on the event dispatch thread as Swing requires; an exception in the
		// constructor is only printed, and then no window appears.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run()
			{
				try
				{
					MainCompiler frame = new MainCompiler();
					frame.setVisible(true);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public MainCompiler()
	{
		super("CalreNo Compiler - v. 0.7");

		// If the look and feel cannot be loaded, the failure is printed to standard output, the
		// default look and feel stays in effect and the frame is still built.
		try
		{
		    UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
		}
		catch(ClassNotFoundException cnfe)
		{
		    System.out.println("GREditor::construct::ClassNotFoundException: " + cnfe.getMessage());
		}
		catch(InstantiationException ie)
		{
		    System.out.println("GREditor::construct::InstantiationException: " + ie.getMessage());
		}
		catch(IllegalAccessException iae)
		{
		    System.out.println("GREditor::construct::IllegalAccessException: " + iae.getMessage());
		}
		catch(UnsupportedLookAndFeelException ulafe)
		{
		    System.out.println("GREditor::construct::UnsupportedLookAndFeelException: " + ulafe.getMessage());
		}

		Container c = getContentPane();
		GRTitle panelTitle = new GRTitle();
		c.add(panelTitle, BorderLayout.NORTH);

		JPanel panelButton = new JPanel();
		panelButton.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		panelButton.setLayout(new FlowLayout(FlowLayout.RIGHT));
		btnCompila = new JButton("Compila");
		btnCompila.addActionListener(this);
		panelButton.add(btnCompila);
		btnEsci = new JButton("Esci");
		btnEsci.addActionListener(this);
		panelButton.add(btnEsci);
		c.add(panelButton, BorderLayout.SOUTH);
		
		JPanel panel = new JPanel();
		getContentPane().add(panel, BorderLayout.CENTER);
		// With a null layout every child below is placed by absolute setBounds, so moving one
		// control means adjusting its neighbours' coordinates by hand.
		panel.setLayout(null);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		panel_1.setBounds(24, 24, 750, 262);
		panel.add(panel_1);
		panel_1.setLayout(null);
		
		txtPathGRS = new JTextField();
		txtPathGRS.setEditable(false);
		txtPathGRS.setBounds(22, 43, 581, 28);
		panel_1.add(txtPathGRS);
		txtPathGRS.setColumns(10);
		
		JLabel lblPercorsoDelFile = new JLabel("Percorso del file GRS da compilare");
		lblPercorsoDelFile.setBounds(22, 15, 581, 16);
		panel_1.add(lblPercorsoDelFile);
		
		btnSeleziona = new JButton("Seleziona...");
		btnSeleziona.setBounds(615, 44, 117, 29);
		btnSeleziona.addActionListener(this);
		panel_1.add(btnSeleziona);
		
		lblResult = new JLabel("");
		lblResult.setBounds(22, 181, 710, 57);
		panel_1.add(lblResult);
		
		chckbxGeneraAnteprimaPdf = new JCheckBox("Genera anteprima PDF dopo la compilazione");
		// The checkbox sits on the outer panel just below the bordered box, whose bounds end at y
		// = 24 + 262 = 286.
		chckbxGeneraAnteprimaPdf.setBounds(24, 302, 750, 23);
		panel.add(chckbxGeneraAnteprimaPdf);
		
		// The window is not resizable, so the absolute coordinates above always sit inside the 800
		// by 600 frame.
		setResizable(false);
		setBounds(100, 100, 800, 600);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
	
	/**
	 * Returns false and warns when the path is empty or only whitespace, which stops compilation
	 * before GRCompiler is created; it does not check that the file exists.
	 */
	private boolean verifyPreCompiler() {
		if(txtPathGRS.getText().trim().equals("")) {
			JOptionPane.showMessageDialog(this,"Nessun file GRS selezionato","Attenzione!",JOptionPane.WARNING_MESSAGE);
			return false;
		}
		return true;
	}
	
	private void selectedFileGRS() {
		JFileChooser fc = new JFileChooser();
		// Only files with the grs extension are offered, starting from the process working
		// directory; cancelling the dialog leaves the previous path in place.
		fc.setAcceptAllFileFilterUsed(false);
		FileFilter filter = new FileNameExtensionFilter("Global Reports Source","grs");
	     fc.setFileFilter(filter);
		fc.setCurrentDirectory(new File("."));
		int r = fc.showOpenDialog(MainCompiler.this);
        if (r == JFileChooser.APPROVE_OPTION) {
           txtPathGRS.setText(fc.getSelectedFile().toString());
        }
	}
	
	private void generaPDF(String fileGRB) {
		// The current time in milliseconds makes each preview name distinct, for example
		// GRCOMP1700000000000.pdf inside the temporary directory.
		String pdfTemp = new File(PATH_TEMP, "GRCOMP"+System.currentTimeMillis()+".pdf").getPath();
		GRPDF glob = new GRPDF();
		try {
			// setLayout must run before writePDF. Each of the four engine errors is shown in a
			// dialog and returns before the open step, so no viewer is launched for a failed
			// preview.
			glob.setLayout(fileGRB);
			glob.writePDF(pdfTemp);
		} catch (GRLayoutException le) {
			JOptionPane.showMessageDialog(this,le.getMessage(),"Errore anteprima PDF",JOptionPane.ERROR_MESSAGE);
			return;
		} catch (GRPdfPathNotFoundException pnfe) {
			JOptionPane.showMessageDialog(this,pnfe.getMessage(),"Errore anteprima PDF",JOptionPane.ERROR_MESSAGE);
			return;
		} catch (GRPdfIOWriteException iowe) {
			JOptionPane.showMessageDialog(this,iowe.getMessage(),"Errore anteprima PDF",JOptionPane.ERROR_MESSAGE);
			return;
		} catch (GRValidateException ve) {
			JOptionPane.showMessageDialog(this,ve.getMessage(),"Errore anteprima PDF",JOptionPane.ERROR_MESSAGE);
			return;
		}
		try {
			Desktop.getDesktop().open(new File(pdfTemp));
		} catch (Exception ex) {
			// L'apertura dell'anteprima e' facoltativa: eventuali errori vengono ignorati
		}
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == btnCompila) {
			if(verifyPreCompiler()) {
				try {
		            GRCompiler grcomp = new GRCompiler(txtPathGRS.getText());
		            // compilaNew returns the path of the produced file, which is shown in the
		            // label and reused as the input of the preview.
		            String fileGRB = grcomp.compilaNew();
		            JOptionPane.showMessageDialog(this,"Compilazione avvenuta con successo!","CalreNo Compiler",JOptionPane.INFORMATION_MESSAGE);
		            lblResult.setText("E' stato generato il seguente file: "+fileGRB);
		            // The preview runs only after a successful compile, and only if the checkbox
		            // is ticked when Compila is pressed.
		            if(chckbxGeneraAnteprimaPdf.isSelected())
		            	generaPDF(fileGRB);
		            
		         } catch(GRCompFileCorruptedException fce) {
		            // A corrupted source is reported in a dialog only; the result label keeps
		            // whatever it showed before.
		            JOptionPane.showMessageDialog(this,fce.getMessage(),"Errore",JOptionPane.ERROR_MESSAGE);
		         } catch(GRCompIOException ioe) {
		            JOptionPane.showMessageDialog(this,ioe.getMessage(),"Errore",JOptionPane.ERROR_MESSAGE);
		            // The label receives the extended detail, which is null when the exception was
		            // built without one.
		            lblResult.setText(ioe.getExtendedMessage());
		         }
			}
		} else if(e.getSource() == btnEsci) {
			dispose();
		} else if(e.getSource() == btnSeleziona) {
			selectedFileGRS();
		}
	}
}
