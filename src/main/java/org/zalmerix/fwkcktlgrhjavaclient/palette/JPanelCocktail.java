/*
 * Swing panel that can lay a translucent grey glass pane over its window to signal and block work
 * in progress, and that takes its background colour from the shared application. creerGlassPane
 * must run once the panel sits in a root-pane window. poserGlassPane and retirerGlassPane then
 * show and hide the pane through setDrawing, and each of the three only logs any failure.
 */
package org.zalmerix.fwkcktlgrhjavaclient.palette;

import com.webobjects.eoapplication.EOApplication;

import java.awt.AWTEvent;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.zalmerix.application.client.ModalInterfaceCocktail;
import org.zalmerix.fwkcktlgrhjavaclient.client.ApplicationCocktail;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JPanelCocktail extends JPanel implements ModalInterfaceCocktail  {

	private static final Logger LOGGER = LoggerFactory.getLogger(JPanelCocktail.class);
	
	/**
	 * Null until creerGlassPane runs; calling poserGlassPane or retirerGlassPane before that only
	 * logs the resulting error.
	 */
	GlassPane m_glassPane;

	/**
	 * The panel must already sit in a window with a root pane (frame or dialog). Otherwise the cast
	 * or the install fails, the error is only logged, and the pane is not installed.
	 */
	public void creerGlassPane(){
		try {
			m_glassPane = new GlassPane();
			m_glassPane.setGlassPane((RootPaneContainer)getTopLevelAncestor());
		}
		catch (Throwable e) {
		    LOGGER.error(e.getMessage(), e);
		}
	}
	public void poserGlassPane() {
		try {
			m_glassPane.setDrawing(true);
		}
		catch (Throwable e) {
		    LOGGER.error(e.getMessage(), e);
		} 
	}
	public void retirerGlassPane() {
		try {
			m_glassPane.setDrawing(false);
		}
		catch (Throwable e) {
		    LOGGER.error(e.getMessage(), e);
		} 
	}
	public Color getBackground() {
		
		// The shared application must be an ApplicationCocktail; a null default colour falls back
		// to the look-and-feel background.
		if (((ApplicationCocktail)EOApplication.sharedApplication()).defaultBackgroundColor() != null)
			return ((ApplicationCocktail)EOApplication.sharedApplication()).defaultBackgroundColor();
		return super.getBackground();
	}
	
	
	class GlassPane extends JComponent
	implements MouseListener, AWTEventListener {
		private RootPaneContainer m_rootPane = null;
		public GlassPane() {
			setOpaque(false);

			// Even empty listeners make the pane a target for mouse and key events, so while it is
			// visible, clicks do not reach the components underneath.
			addMouseListener( new MouseAdapter() {} );
			addKeyListener( new KeyAdapter() {} );
			// Because verification is refused, focus cannot leave the pane once it holds it.
			setInputVerifier(new InputVerifier() {
				public boolean verify(JComponent anInput) {
					return false;
				}});
		}
		public void setGlassPane(RootPaneContainer rootPane) {
			rootPane.setGlassPane(this);
			m_glassPane.setOpaque(false);
		}
		public void removeGlassPane() {
			setVisible(false);
			m_rootPane.setGlassPane(null);
		}
		public void setDrawing(boolean drawing) {
			if(drawing) {
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// The listener is added only while drawing and removed when drawing stops, so
				// toolkit-wide key listening lasts only as long as the overlay.
				Toolkit.getDefaultToolkit().addAWTEventListener(this,
						AWTEvent.KEY_EVENT_MASK);
			} else {
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				Toolkit.getDefaultToolkit().removeAWTEventListener(this);
			}
			setVisible(drawing);
			repaint();
			// Also paints synchronously, so the overlay appears even if the event thread stays
			// busy with the work it covers.
			paintAll(getGraphics());
			updateUI();
		}

		public void eventDispatched(AWTEvent event) { }

		public void paint(Graphics g) {
			super.paint(g);

			//rendu translucide
			Graphics2D g2d = (Graphics2D)g;

			// Source-over compositing at half alpha lets the window show through the grey fill.
			g2d.setComposite( AlphaComposite.getInstance(
					AlphaComposite.SRC_OVER,0.5f) );
			//fond
			g.setColor(Color.LIGHT_GRAY);
			g.fillRect(0, 0, getWidth(), getHeight());
		}

		public void mouseClicked(MouseEvent event) { LOGGER.info("1"); }
		public void mouseEntered(MouseEvent event) { LOGGER.info("2");}
		public void mouseExited(MouseEvent event)  { LOGGER.info("3");}
		public void mousePressed(MouseEvent event) { LOGGER.info("4"); }
		public void mouseReleased(MouseEvent event){ LOGGER.info("5"); }
	}


}
