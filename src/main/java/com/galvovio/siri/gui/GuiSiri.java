/*
 * Builds a fixed-size Swing window where the user picks a file type, enters or browses for a file,
 * runs a validation through ValidadorControler on a background thread and sees where the output
 * file is. The inner panels are placed at absolute positions on one null-layout content panel.
 * They are stored in the frame's fields, so the shared listener and the worker thread can reach
 * them. One listener class, Buscar, handles every button, the menu item and the file chooser by
 * switching on the action command string. The worker reads the type and path, runs the check
 * chosen by the type, then writes the verdict and the output name back into the output panel.
 */
package com.galvovio.siri.gui;

import com.galvovio.siri.validador.ValidadorControler;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Font;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileSystemView;

public class GuiSiri extends JFrame{

	private static final long serialVersionUID = -7983626524047223763L;
	/**
	 * Each panel field is set once, by its getter, while getJPanelPrincipal builds the window;
	 * Buscar and the worker read these fields later, so they are null until the constructor has
	 * finished.
	 */
	private JPanel 				jPanelPrincipal 		= null;  
	private PanelImgProcesar 	jPanelImgProcesar 		= null;
	private PanelTipoArchivo	jPanelTipoArchivo 		= null;
	private PanelSelectArchivo 	jPanelSelectArchivo		= null;
	private PanelValidar 		jPanelValidar 			= null;
	private PanelProcesando 	jPanelProcesando		= null;
	private PanelSalir			jPanelSalir				= null;
	private Menu 				menu 					= null;
	/**
	 * Holds the most recent validation thread; the Validar branch checks it before starting
	 * another run and then replaces it.
	 */
	private valid				loader					= null;
	
	/**
	 * Light grey used as the background of the frame, the menu bar and most panels; azul is the
	 * text and titled-border colour used throughout.
	 */
	private final Color	gris 		= new Color(223,223,223);
	private final Color azul 		= new Color(35,15,125);	
	private static final Font GEORGIA_BOLD_11  = new Font("Georgia",Font.BOLD,11);
	private static final Font CENTURY_ITALIC_11  = new Font("Century",Font.ITALIC,11);
	
	/**
	 * Shown in the Version dialog and in the menu label.
	 */
	public  static final  String VERSION_VALIDADOR = "4.3";
	public  static final  String VERSION_ARCHIVO   = "V430";
	
	public GuiSiri(){
		super();
		initialize();
	}
	
	private void initialize() {		
	
		setLocale(new Locale("es", "MX", "")); 
		// The menu bar and the content pane are both built here, from the constructor, so every
		// panel field is set before any listener can fire.
		setJMenuBar(getMenu());                 
		setContentPane(getJPanelPrincipal());
		setResizable(false);
		setTitle("PROCESAR. Sistema de Recaudación ISSSTE");
		setFont(new Font("Dialog", Font.ITALIC, 12));
		setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		setBackground(gris);
		// When the window is started through main, a window listener there calls System.exit on
		// closing, so the process ends rather than only disposing the frame.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/imagenesValidador/logo_procesar5.jpg")));
		// The panels stack down to y = 560 inside the content panel, and the frame is not
		// resizable, so this height also has to fit the menu bar and the title bar.
		setBounds(280,120,485,615);
	}
	

	private JPanel getJPanelPrincipal() {
		// getJPanelPrincipal is also called as the parent for dialogs; this null check makes those
		// later calls return the same panel instead of building the whole window again.
		if(jPanelPrincipal == null) {     
		
			jPanelPrincipal = new JPanel();                                
			// With no layout manager, each child shows only at its own setBounds rectangle: header
			// 9–59, type 65–230, file 230–310, validate 310–390, output 395–475, exit 475–560 in
			// y.
			jPanelPrincipal.setLayout(null);                               
			jPanelPrincipal.setBackground(gris);
			jPanelPrincipal.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));  

			
			jPanelPrincipal.add(getJPanelImgProcesar(), null);
			jPanelPrincipal.add(getJPanelTipoArchivo(), null);
			jPanelPrincipal.add(getJPanelSelectArchivo(), null);
			jPanelPrincipal.add(getJPanelValidar(), null);
			jPanelPrincipal.add(getJPanelProcesando(), null);
			jPanelPrincipal.add(getJPanelSalir(), null);
		}
		
		return jPanelPrincipal;
	}
	
	private PanelImgProcesar getJPanelImgProcesar(){
		// Unlike the guarded getters, this and the other panel getters build a new panel on every
		// call and overwrite the field, so they must be called only once; a second call would
		// leave the field pointing at a panel that is not on screen.
		jPanelImgProcesar = new PanelImgProcesar();
		return jPanelImgProcesar;
	}
	
	private PanelTipoArchivo getJPanelTipoArchivo(){
		jPanelTipoArchivo = new PanelTipoArchivo();
		return jPanelTipoArchivo;
	}
	
	private PanelSelectArchivo getJPanelSelectArchivo(){
		jPanelSelectArchivo = new PanelSelectArchivo();
		return jPanelSelectArchivo;
	}
	
	/**
	 * Each component gets its own instance, but all instances share the frame's fields. A command
	 * that matches no branch, such as the chooser's CancelSelection, does nothing.
	 */
	public class Buscar implements ActionListener{
		public void actionPerformed(ActionEvent evt) {
				
			if(evt.getActionCommand().equals("Buscar")){
				// Clears the previous output and resets the title to Salida, then opens the
				// chooser modally; the chosen path comes back through the ApproveSelection branch.
				jPanelProcesando.init();
				jPanelProcesando.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Salida", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, CENTURY_ITALIC_11,azul));
				jPanelSelectArchivo.getBusquedaArchivo().showOpenDialog(getJPanelPrincipal());
			}else if(evt.getActionCommand().equals("Validar")){
				// A press while the previous validation is still running is ignored.
				if(loader != null && loader.isAlive()) return;
				// The title is set before the worker starts, so it is showing while the validation
				// runs; init then resets the progress bar to 0 with no text.
				jPanelProcesando.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Validando Archivo. Por Favor Espere", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, CENTURY_ITALIC_11,azul));
				loader = new valid(jPanelProcesando.getJProgressBar());
				jPanelProcesando.init();
				loader.start();		
			}else if(evt.getActionCommand().equals("ApproveSelection")){
				// JFileChooser sends this command when the user approves a file; the path is
				// copied into the text field, which is what the worker reads.
				File file = jPanelSelectArchivo.getBusquedaArchivo().getSelectedFile();
				jPanelSelectArchivo.setText(file != null ? file.getAbsolutePath():"");
			}else if(evt.getActionCommand().equals("Version")){
				JLabel label= null;
				try {
					  BufferedImage img = ImageIO.read(new File("src/imagenesValidador/logo_procesar.jpg"));
					  ImageIcon icon = new ImageIcon(img);
					  label = new JLabel(icon); 
				} catch (IOException e) {
				} 		
				// The message is HTML. The three brand images are embedded as img tags whose src
				// is the classpath URL returned by getResource.
				JOptionPane.showMessageDialog( 
						getJPanelPrincipal(),
					    "<html>Versi&oacute;n: "+ GuiSiri.VERSION_VALIDADOR + " <br><br>" +
					    "<div width=\"500\" style=\"text-align:justify;\">"+
					    "La herramienta SIRI\u00ae, las marcas <br>" + 
			    		"<img src=\""+getClass().getResource("/imagenesValidador/LONG-SIRI.PNG")+"\" height=\"20\" width=\"250\">" + ", " +
			    		"<img src=\""+getClass().getResource("/imagenesValidador/LOGO_SIRI.PNG")+"\" height=\"20\" width=\"70\">" + ", " +
			    		"<img src=\""+getClass().getResource("/imagenesValidador/SHORT-SIRI.PNG")+"\" height=\"20\" width=\"60\">" +
			    		" , as\u00ED como la herramienta del Validador de Estructura son secreto industrial y "+
			    		"son propiedad intelectual de PROCESAR, S.A. de C.V., Empresa Operadora de la Base de Datos Nacional SAR, " +
			    		"por lo que no se permite el uso, reproducci\u00F3n, distribuci\u00F3n, adaptaci\u00F3n, " +
			    		"transformaci\u00F3n o comercializaci\u00F3n total o parcial de las mismas, " +
			    		"por cualquier medio sea de la naturaleza que fuera, " +
			    		"sin la previa autorizaci\u00F3n de la Empresa Operadora." +
			    		"</div>" 
					   	);
			}else if(evt.getActionCommand().equals("Salir")){
				// Ends the whole JVM at once, including any validation thread still running.
				System.exit(0);
			}
		}
	}
	
	private PanelValidar getJPanelValidar(){
		jPanelValidar = new PanelValidar();
		return jPanelValidar;
	}
	
	private PanelProcesando getJPanelProcesando(){
		jPanelProcesando = new PanelProcesando();
		return jPanelProcesando;
	}
	
	// Runs the validation in the background and reports the result on the output panel
	private class valid extends Thread {
		private ValidadorControler val;
		private final JProgressBar progressBar;
		/**
		 * The bar passed in is the output panel's own bar; it is both reset here and handed to the
		 * progress monitor.
		 */
		valid(JProgressBar value) {
			progressBar = value;
		}
		
		public void run() {
			try{		
				// The path is read from the text field, not from the chooser, so a path typed by
				// hand is validated too. Both values are read once, when the worker starts, not when
				// the button is pressed, and the switch below uses the same type.
				int tipo = jPanelTipoArchivo.getSelection();
				val = new ValidadorControler(jPanelSelectArchivo.getText(),tipo);
				// The failure branch turns the bar's text off, so it is turned back on at the
				// start of every run.
				progressBar.setStringPainted(true);
				// The monitor is given the bar and the record count that the controller reports,
				// before any validation method is called.
				val.addMonitoreo(new MonitorProgreso(progressBar,val.getNumReg()));

				// The type code picks the check: for example, Comp. Garantizada has mnemonic 4 and
				// runs validaCompGa, Datos Complementarios (5) runs validaDatCompl, and codes 0 to
				// 3 all fall to valida.
				switch(tipo){
					case 4:
						val.validaCompGa(); 
						break;
					case 5:
						val.validaDatCompl(); 
						break;
					default:
						val.valida();
				}

				if(val.isValido()){
					JOptionPane.showMessageDialog(getJPanelPrincipal(), "El Archivo fue validado Exitosamente\n", "Validaci\u00F3n", JOptionPane.INFORMATION_MESSAGE);
					jPanelProcesando.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "El Archivo de salida se Encuentra en:", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, CENTURY_ITALIC_11,azul));
				}else{
					JOptionPane.showMessageDialog(getJPanelPrincipal(), "El Archivo fue validado con Errores\n", "Validaci\u00F3n", JOptionPane.ERROR_MESSAGE);
					jPanelProcesando.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "El Archivo de Salida se Encuentra en:", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, CENTURY_ITALIC_11,azul));
				}
				jPanelProcesando.setText(val.getNombreZip());
			}catch(Exception e){
				// Any exception from building the controller or from validating ends up here; the
				// border goes back to Salida and the bar's text is hidden.
				JOptionPane.showMessageDialog(getJPanelPrincipal(), e.getMessage(), "Validaci\u00F3n", JOptionPane.ERROR_MESSAGE);
				jPanelProcesando.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Salida", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, CENTURY_ITALIC_11,azul));
				progressBar.setStringPainted(false);
			}
		}
	}
	
	private JPanel getJPanelSalir(){
		jPanelSalir = new PanelSalir();
		return jPanelSalir;
	}
	
	
	private JMenuBar getMenu(){
		menu = new Menu();
		return menu;
	}
	
	
	/**
	 * Menu bar with one Validador menu, whose Versión item opens the version dialog through
	 * Buscar, and an AWT label that shows VERSION_VALIDADOR.
	 */
	public class Menu extends JMenuBar{
		private JMenu jMenu = null;
		private JMenuItem jMenuItem = null;
		private Label label = null;
		
		public Menu(){
			// A component name is not drawn on screen; the visible menu text is set in getJMenu.
			this.setName("Ayuda");
			this.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			this.setBackground(gris);
			this.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			this.add(getJMenu());
			this.add(getLabel());
		}

		private JMenu getJMenu(){
			jMenu = new JMenu();
			jMenu.setText("Validador");
			jMenu.setActionCommand("Validador");
			jMenu.setBackground(gris);
			jMenu.add(getJMenuItem());
			return jMenu;
		}
		
		private Label getLabel(){
			label = new Label();
			label.setText("Versi\u00F3n " + VERSION_VALIDADOR + "  ");
			label.setAlignment(Label.RIGHT);
			return label;
		}
		
		private JMenuItem getJMenuItem(){
			jMenuItem = new JMenuItem();
			jMenuItem.setText("Versi\u00F3n");
			jMenuItem.setActionCommand("Version");
			jMenuItem.addActionListener(new Buscar());
			return jMenuItem;
		}
	}	
	
	
	/**
	 * Dark blue header strip that shows the logo loaded from the classpath.
	 */
	public class PanelImgProcesar extends JPanel{
		private JLabel jLabel = null;
		
		private PanelImgProcesar(){
			this.setLayout(null);
			this.setBounds(9, 9, 460, 50);
			this.setBackground(new Color(6,24,116));
			this.setBorder(BorderFactory.createLineBorder(Color.lightGray, 3));
			
			this.add(getJLabel(), null);
		}
		
		private JLabel getJLabel(){
			if(jLabel == null){
				jLabel = new JLabel();
				jLabel.setBounds(17, 4, 188, 36);
				jLabel.setText("");
				jLabel.setIcon(new ImageIcon(getClass().getResource("/imagenesValidador/logo_procesar.jpg")));
			}
			
			return jLabel;
		}
	}
	
	
	/**
	 * Six radio buttons in one ButtonGroup, stacked at x = 290 every 25 pixels from y = 15 to y =
	 * 140. Each button's mnemonic holds the type code that the worker receives.
	 */
	public class PanelTipoArchivo extends JPanel{
		private JLabel jLabelArchivo = null;
		private JRadioButton jRadioButtonTrabajadores = null;
		private JRadioButton jRadioButtonPagos = null;
		private JRadioButton jRadioButtonAportacionExtemp = null;
		private JRadioButton jRadioButtonVoluntariasCetes = null;
		private JRadioButton jRadioButtonCompGa = null;
		private JRadioButton jRadioButtonDatosComp = null;
		private final ButtonGroup buttonGroup = new ButtonGroup();
		
		public PanelTipoArchivo(){
			this.setLayout(null);
			this.setBounds(9, 65, 460, 165);
			this.setBackground(gris);
			this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "PASO 1", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, CENTURY_ITALIC_11,azul));
			this.add(getJLabelArchivo(), null);
			this.add(getJRadioButtonTrabajadores(), null);
			this.add(getJRadioButtonPagos(), null);
			this.add(getJRadioButtonAportacionExtemporanea(), null);
			this.add(getJRadioButtonVoluntariasCetes(), null);
			this.add(getJRadioButtonCompGa(), null);
			this.add(getJRadioButtonDatosComp(), null);
			// Adding the buttons to one group keeps exactly one selected. Because the Voluntarias
			// button is created already selected, the group has a selection from the start.
			buttonGroup.add(jRadioButtonPagos); 
			buttonGroup.add(jRadioButtonTrabajadores);
			buttonGroup.add(jRadioButtonAportacionExtemp);
			buttonGroup.add(jRadioButtonVoluntariasCetes);
			buttonGroup.add(jRadioButtonCompGa);
			buttonGroup.add(jRadioButtonDatosComp);
		}
		
		private JLabel getJLabelArchivo(){
			if(jLabelArchivo == null){
				jLabelArchivo = new JLabel();
				jLabelArchivo.setBounds(10, 40, 300, 30);
				jLabelArchivo.setText("Seleccione el tipo de archivo a validar");
				jLabelArchivo.setForeground(azul);
				jLabelArchivo.setFont(GEORGIA_BOLD_11);
				jLabelArchivo.setIcon(new ImageIcon(getClass().getResource("/imagenesValidador/new.gif")));
			}
			return jLabelArchivo;
		}
		
		// The selected button's mnemonic encodes the file type
		public int getSelection(){
			// A selection always exists here, since the group starts with the Voluntarias button
			// (code 1) selected and a radio group cannot be cleared by clicking.
			return buttonGroup.getSelection().getMnemonic(); 
		}
		
		private JRadioButton getJRadioButtonTrabajadores(){
			if(jRadioButtonTrabajadores == null){
				jRadioButtonTrabajadores = new JRadioButton();
				jRadioButtonTrabajadores.setBounds(290, 40, 123, 20);
				jRadioButtonTrabajadores.setBackground(gris);
				jRadioButtonTrabajadores.setIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rb.gif")));
				jRadioButtonTrabajadores.setPressedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbp.gif")));
				jRadioButtonTrabajadores.setForeground(azul);
				jRadioButtonTrabajadores.setRolloverIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbr.gif")));
				jRadioButtonTrabajadores.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbrs.gif")));
				jRadioButtonTrabajadores.setSelectedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbs.gif")));
				jRadioButtonTrabajadores.setFont(new Font("Georgia", Font.BOLD | Font.ITALIC, 11));
				jRadioButtonTrabajadores.setText("Trabajadores");
				// This value is read back through getSelection as type code 0; the other buttons
				// use 1 to 5.
				jRadioButtonTrabajadores.setMnemonic(0);
			}
			return jRadioButtonTrabajadores;
		}
		
		private JRadioButton getJRadioButtonPagos(){
			if(jRadioButtonPagos == null){
				// The constructor's third argument makes this the initially selected button; the
				// label given here is replaced by setText below, so the button shows Voluntarias.
				jRadioButtonPagos = new JRadioButton("Aportaciones",new ImageIcon(getClass().getResource("/imagenesValidador/rb.gif")),true);
				jRadioButtonPagos.setBounds(290, 15, 123, 20);
				jRadioButtonPagos.setBackground(gris);
				jRadioButtonPagos.setPressedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbp.gif")));
				jRadioButtonPagos.setForeground(azul);
				jRadioButtonPagos.setRolloverIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbr.gif")));
				jRadioButtonPagos.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbrs.gif")));
				jRadioButtonPagos.setSelectedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbs.gif")));
				jRadioButtonPagos.setFont(new Font("Georgia", Font.BOLD | Font.ITALIC, 11));
				jRadioButtonPagos.setText("Voluntarias");
				jRadioButtonPagos.setMnemonic(1);
			}
			return jRadioButtonPagos;
		}
		
		private JRadioButton getJRadioButtonAportacionExtemporanea(){
			if(jRadioButtonAportacionExtemp == null){
				jRadioButtonAportacionExtemp = new JRadioButton();
				jRadioButtonAportacionExtemp.setBounds(290, 65, 130, 20);
				jRadioButtonAportacionExtemp.setBackground(gris);
				jRadioButtonAportacionExtemp.setIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rb.gif")));
				jRadioButtonAportacionExtemp.setPressedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbp.gif")));
				jRadioButtonAportacionExtemp.setForeground(azul);
				jRadioButtonAportacionExtemp.setRolloverIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbr.gif")));
				jRadioButtonAportacionExtemp.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbrs.gif")));
				jRadioButtonAportacionExtemp.setSelectedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbs.gif")));
				jRadioButtonAportacionExtemp.setFont(new Font("Georgia", Font.BOLD | Font.ITALIC, 11));
				jRadioButtonAportacionExtemp.setText("Extempor\u00E1neas");
				jRadioButtonAportacionExtemp.setMnemonic(2);
			}
			return jRadioButtonAportacionExtemp;
		}		
		
		private JRadioButton getJRadioButtonVoluntariasCetes(){
			if(jRadioButtonVoluntariasCetes == null){
				jRadioButtonVoluntariasCetes = new JRadioButton();
				jRadioButtonVoluntariasCetes.setBounds(290, 90, 153, 20);
				jRadioButtonVoluntariasCetes.setBackground(gris);
				jRadioButtonVoluntariasCetes.setIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rb.gif")));
				jRadioButtonVoluntariasCetes.setPressedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbp.gif")));
				jRadioButtonVoluntariasCetes.setForeground(azul);
				jRadioButtonVoluntariasCetes.setRolloverIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbr.gif")));
				jRadioButtonVoluntariasCetes.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbrs.gif")));
				jRadioButtonVoluntariasCetes.setSelectedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbs.gif")));
				jRadioButtonVoluntariasCetes.setFont(new Font("Georgia", Font.BOLD | Font.ITALIC, 11));
				jRadioButtonVoluntariasCetes.setText("Voluntarias CETES");
				jRadioButtonVoluntariasCetes.setMnemonic(3);
			}
			return jRadioButtonVoluntariasCetes;
		}
		
		private JRadioButton getJRadioButtonCompGa(){
			if(jRadioButtonCompGa == null){
				jRadioButtonCompGa = new JRadioButton();
				jRadioButtonCompGa.setBounds(290, 115, 153, 20);
				jRadioButtonCompGa.setBackground(gris);
				jRadioButtonCompGa.setIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rb.gif")));
				jRadioButtonCompGa.setPressedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbp.gif")));
				jRadioButtonCompGa.setForeground(azul);
				jRadioButtonCompGa.setRolloverIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbr.gif")));
				jRadioButtonCompGa.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbrs.gif")));
				jRadioButtonCompGa.setSelectedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbs.gif")));
				jRadioButtonCompGa.setFont(new Font("Georgia", Font.BOLD | Font.ITALIC, 11));
				jRadioButtonCompGa.setText("Comp. Garantizada");
				jRadioButtonCompGa.setMnemonic(4);
			}
			return jRadioButtonCompGa;
		}
		
		
		private JRadioButton getJRadioButtonDatosComp(){
			if(jRadioButtonDatosComp == null){
				jRadioButtonDatosComp = new JRadioButton();
				jRadioButtonDatosComp.setBounds(290, 140, 153, 20);
				jRadioButtonDatosComp.setBackground(gris);
				jRadioButtonDatosComp.setIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rb.gif")));
				jRadioButtonDatosComp.setPressedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbp.gif")));
				jRadioButtonDatosComp.setForeground(azul);
				jRadioButtonDatosComp.setRolloverIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbr.gif")));
				jRadioButtonDatosComp.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbrs.gif")));
				jRadioButtonDatosComp.setSelectedIcon(new ImageIcon(getClass().getResource("/imagenesValidador/rbs.gif")));
				jRadioButtonDatosComp.setFont(new Font("Georgia", Font.BOLD | Font.ITALIC, 11));
				jRadioButtonDatosComp.setText("Datos Complementarios");
				jRadioButtonDatosComp.setMnemonic(5);
			}
			return jRadioButtonDatosComp;
		}
	}
	
	
	/**
	 * The text field is the only source of the path the worker validates; the chooser just fills
	 * it in, and the user may also type a path directly.
	 */
	public class PanelSelectArchivo extends JPanel{
		private JLabel jLabelSelectArchivo = null;
		private JButton jButtonBuscarArchivo = null;
		private JTextField jTextFieldArchivo = null;
		private JFileChooser BusquedaArchivo  = null;
		
		public PanelSelectArchivo(){
			
			this.setBounds(9, 230, 460, 80);
			this.setLayout(null);
			this.setBackground(gris);
			this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "PASO 2", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, CENTURY_ITALIC_11,azul));
			this.add(getJLabelSelectArchivo(), null);
			this.add(getJTextFieldArchivo(), null);
			this.add(getJButtonBuscarArchivo(),null);
		}
		
		private JLabel getJLabelSelectArchivo(){
			if(jLabelSelectArchivo == null){
				jLabelSelectArchivo = new JLabel();
				jLabelSelectArchivo.setIcon(new ImageIcon(getClass().getResource("/imagenesValidador/open2.gif")));  
				jLabelSelectArchivo.setBounds(10, 13, 300, 35);
				jLabelSelectArchivo.setFont(GEORGIA_BOLD_11);
				jLabelSelectArchivo.setForeground(azul);
				jLabelSelectArchivo.setText("Introduzca el archivo a validar");
			}
			return jLabelSelectArchivo;
		}
		
		private JButton getJButtonBuscarArchivo(){
			jButtonBuscarArchivo = new JButton();
			jButtonBuscarArchivo.setActionCommand("Buscar");
			jButtonBuscarArchivo.setBounds(385, 34, 47, 35);
			jButtonBuscarArchivo.addActionListener(new Buscar());
			jButtonBuscarArchivo.setIcon(new ImageIcon(getClass().getResource("/imagenesValidador/find.gif")));
			return jButtonBuscarArchivo;
		}
		
		private JTextField getJTextFieldArchivo(){
			jTextFieldArchivo = new JTextField();
			jTextFieldArchivo.setBounds(30, 43, 332, 25);
			jTextFieldArchivo.setBackground(new Color(246,247,247));
			jTextFieldArchivo.setForeground(new Color(0,0,140));
			jTextFieldArchivo.setFont(new Font("Century",Font.PLAIN,12));
			return jTextFieldArchivo;
		}
		
		/**
		 * Built once and reused, so its listener is attached only once and the chooser keeps its
		 * current directory between openings.
		 */
		public JFileChooser getBusquedaArchivo(){
			if(BusquedaArchivo == null){
				BusquedaArchivo = new JFileChooser();
				BusquedaArchivo.setFileSystemView(FileSystemView.getFileSystemView());
				BusquedaArchivo.setDialogTitle("Archivo a validar");
				BusquedaArchivo.setSize(457, 296);
				// This listener receives the chooser's ApproveSelection and CancelSelection
				// commands.
				BusquedaArchivo.addActionListener(new Buscar());
			}
			return BusquedaArchivo;
		}
		
		public String getText(){
			return jTextFieldArchivo.getText();
		}
		
		public void setText(String value){
			jTextFieldArchivo.setText(value);
			jTextFieldArchivo.repaint();
		}
	}	
	
	public class PanelValidar extends JPanel{
		private JLabel jLabelValidar = null;
		private JButton jButtonValidar = null;
		
		public PanelValidar(){
			this.setBounds(9, 310, 460, 80);
			this.setLayout(null);
			this.setBackground(gris);
			this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "PASO 3", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, CENTURY_ITALIC_11,azul));
			this.add(getJButtonValidar(), null);
			this.add(getJLabelValidar(), null);
		}
		
		private JLabel getJLabelValidar(){
			if(jLabelValidar == null){
				jLabelValidar = new JLabel();
				jLabelValidar.setBounds(15, 15, 408, 27);
				jLabelValidar.setText("Dar un click al Boton Validar para Comenzar el Proceso");
				jLabelValidar.setFont(GEORGIA_BOLD_11);
				jLabelValidar.setForeground(azul);
				jLabelValidar.setIcon(new ImageIcon(getClass().getResource("/imagenesValidador/help.gif")));
			}
			return jLabelValidar;
		}
		
		private JButton getJButtonValidar(){
			if(jButtonValidar == null){
				jButtonValidar = new JButton();
				jButtonValidar.setBounds(180, 44, 84, 25);
				jButtonValidar.setActionCommand("Validar");
				jButtonValidar.addActionListener(new Buscar());
				jButtonValidar.setText("Validar");
				jButtonValidar.setFont(new Font("Georgia", Font.BOLD | Font.ITALIC, 11));
				jButtonValidar.setForeground(azul);
				jButtonValidar.setBackground(new Color(204,204,204));
			}
			return jButtonValidar;
		}
	}
	
	
	/**
	 * Output area: the text field receives the output file name, and the progress bar is passed to
	 * each validation thread.
	 */
	public class PanelProcesando extends JPanel{
		private JTextField jTextFieldSalida = null;
		private JProgressBar jProgressBar = null;
		
		private PanelProcesando(){
			this.setBounds(9, 395, 460, 80);
			this.setLayout(null);
			this.setBackground(gris);
			this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Salida", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, CENTURY_ITALIC_11,azul));
			this.add(getJProgressBar(), null);
			this.add(getJTextFieldSalida(), null);
		}
		
		private JProgressBar getJProgressBar(){
			if(jProgressBar == null){
				jProgressBar = new JProgressBar();
				jProgressBar.setBounds(20, 45, 420, 23);
				jProgressBar.setBackground(new Color(246,247,247));
				jProgressBar.setFont(new Font("Century",Font.PLAIN,12));
				jProgressBar.setStringPainted(true);
				jProgressBar.setString("");
				jProgressBar.setForeground(new Color(28,2,134));
			}
			return jProgressBar;
		}
		
		private JTextField getJTextFieldSalida(){
			jTextFieldSalida = new JTextField();
			jTextFieldSalida.setBounds(20, 20, 420, 25);
			jTextFieldSalida.setBackground(new Color(246,247,247));
			jTextFieldSalida.setFont(new Font("Century",Font.PLAIN,11));
			jTextFieldSalida.setForeground(new Color(0,0,140));
			return jTextFieldSalida;
		}
		
		/**
		 * Clears the last run's output name and puts the bar back to 0 with an empty string;
		 * called both before browsing and before each validation.
		 */
		public void init(){
			jTextFieldSalida.setText("");
			jProgressBar.setValue(0);
			jProgressBar.setString("");
		}
		
		public void setText(String value){
			jTextFieldSalida.setText(value);
		}
	}
	

	/**
	 * The two labels form one two-line notice: jLabelSalir sits at y = 10, above jLabelValidado at
	 * y = 28, even though they are added in the opposite order.
	 */
	public class PanelSalir extends JPanel{
		private JLabel jLabelValidado = null;
		private JLabel jLabelSalir = null;
		private JButton jButtonSalir = null;
		
		private PanelSalir(){
			this.setBounds(9, 475, 460, 85);
			this.setLayout(null);
			this.setBackground(gris);
			this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "SALIR", TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, CENTURY_ITALIC_11,azul));
			this.add(getJButtonSalir(), null);
			this.add(getLabelValidado(), null);
			this.add(getLabelSalir(), null);
		}
		
		private JLabel getLabelValidado(){
			if(jLabelValidado == null){
				jLabelValidado = new JLabel();
				jLabelValidado.setBounds(26, 28, 388, 20);
				jLabelValidado.setText("\"CORRECTAMENTE VALIDADO\" en el portal Web.");
				jLabelValidado.setFont(GEORGIA_BOLD_11);
				jLabelValidado.setForeground(azul);
				jLabelValidado.setHorizontalAlignment(SwingConstants.CENTER);
			}
			return jLabelValidado;
		}
		
		private JLabel getLabelSalir(){
			if(jLabelSalir == null){
				jLabelSalir = new JLabel();
				jLabelSalir.setBounds(26, 10, 388, 20);
				jLabelSalir.setText("Recuerda que s\u00F3lo debes enviar el archivo");
				jLabelSalir.setFont(GEORGIA_BOLD_11);
				jLabelSalir.setForeground(azul);
				jLabelSalir.setHorizontalAlignment(SwingConstants.CENTER);
			}
			return jLabelSalir;
		}
		
		private JButton getJButtonSalir(){
			if(jButtonSalir == null){
				jButtonSalir = new JButton();
				jButtonSalir.setBounds(180, 51, 84, 20);
				jButtonSalir.setActionCommand("Salir");
				jButtonSalir.addActionListener(new Buscar());
				jButtonSalir.setText("Salir");
				jButtonSalir.setFont(new Font("Georgia", Font.BOLD | Font.ITALIC, 11));
				jButtonSalir.setForeground(azul);
				jButtonSalir.setBackground(new Color(204,204,204));
			}
			return jButtonSalir;
		}
	}
	
	public static void main(String[] args) {
   
		// Saves the current property value, with an empty string when none is set, so it can be
		// put back after the window is shown.
		String timeZoneSystem = System.getProperty("user.timezone", "");
     
		System.setProperty("user.timezone", "GMT-06:00");
		GuiSiri guiSiri = new GuiSiri();
				
		WindowListener l = new WindowAdapter(){
		    public void windowClosing(WindowEvent e){
		           System.exit(0);
		    }
		};		           
		           
		guiSiri.addWindowListener(l);
		guiSiri.show();
		System.setProperty("user.timezone", timeZoneSystem);
	}
}
