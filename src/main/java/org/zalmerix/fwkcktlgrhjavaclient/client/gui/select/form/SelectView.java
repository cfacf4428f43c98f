package org.zalmerix.fwkcktlgrhjavaclient.client.gui.select.form;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

import org.zalmerix.application.client.swing.jtable.BeanJTable;
import org.zalmerix.application.client.swing.jtable.BeanTableModelColumnInfo;
import org.zalmerix.application.client.tools.CocktailIcones;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base des vues de sélection : une fenêtre modale avec les critères de recherche au-dessus du
 * tableau des valeurs, et les boutons Sélectionner et Annuler. Un double clic sur une ligne la
 * sélectionne.
 * <p>
 * Utilisation : {@code CodeAnalytique code = new CodeAnalytiqueSelectView().selectionner(codes);}
 * rend la valeur choisie, ou null si l'utilisateur annule.
 * @param <B> le bean de ligne de la vue (un SelectBean)
 */
public abstract class SelectView<B> extends SelectViewBase {

	private static final Logger LOGGER = LoggerFactory.getLogger(SelectView.class);

	private final JPanel viewTable = new JPanel(new BorderLayout());
	private final JPanel viewCriteres = new JPanel();
	private final JButton btnSelectionner = new JButton("Sélectionner", CocktailIcones.ICON_VALID);
	private final JButton btnAnnuler = new JButton("Annuler", CocktailIcones.ICON_CANCEL);
	private JPanel panelCritereRecherche;
	private BeanJTable<B> tableau;
	private B beanSelectionne;

	/**
	 * Construit la vue et l'initialise aussitôt (initGui est appelé avant le corps du constructeur
	 * de la vue).
	 */
	public SelectView() {
		this(true);
	}

	/**
	 * @param initialiser false : la vue appelle init() elle-même, une fois ses champs remplis
	 */
	public SelectView(boolean initialiser) {
		super();
		setModal(true);
		if (initialiser) {
			init();
		}
	}

	/**
	 * Mise en place de la fenêtre, puis des colonnes et du tableau par initGui
	 */
	protected void init() {
		viewCriteres.setLayout(new BoxLayout(viewCriteres, BoxLayout.Y_AXIS));
		JPanel viewBoutons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		viewBoutons.add(btnAnnuler);
		viewBoutons.add(btnSelectionner);
		getContentPane().add(viewCriteres, BorderLayout.NORTH);
		getContentPane().add(viewTable, BorderLayout.CENTER);
		getContentPane().add(viewBoutons, BorderLayout.SOUTH);

		btnSelectionner.addActionListener(e -> selectionnerLigneCourante());
		btnAnnuler.addActionListener(e -> setVisible(false));

		initGui(new ArrayList<BeanTableModelColumnInfo>());
	}

	/**
	 * Mise en forme de la vue (titre, taille, tableau)
	 * @param columns les colonnes du tableau, à remplir
	 */
	protected abstract void initGui(List<BeanTableModelColumnInfo> columns);

	/**
	 * @return un nouveau bean de ligne, vide
	 */
	public abstract B instancierNouveauBean();

	/**
	 * Affiche les valeurs données et attend le choix de l'utilisateur (fenêtre modale).
	 * @param valeurs les valeurs proposées
	 * @return la valeur choisie, null si l'utilisateur annule
	 */
	@SuppressWarnings("unchecked")
	public <V> V selectionner(List<V> valeurs) {
		setValeurs(valeurs);
		beanSelectionne = null;
		setLocationRelativeTo(null);
		setVisible(true);
		dispose();
		return beanSelectionne == null ? null : ((SelectBean<V>) beanSelectionne).value;
	}

	/**
	 * Remplace les lignes du tableau, une par valeur (par exemple après une recherche).
	 * @param valeurs les valeurs proposées
	 */
	@SuppressWarnings("unchecked")
	public <V> void setValeurs(List<V> valeurs) {
		List<B> beans = new ArrayList<B>();
		for (V valeur : valeurs) {
			B bean = instancierNouveauBean();
			((SelectBean<V>) bean).value = valeur;
			beans.add(bean);
		}
		tableau.getBeanTableModel().setData(beans);
	}

	private void selectionnerLigneCourante() {
		B bean = tableau.getSelectedObject();
		if (bean != null) {
			beanSelectionne = bean;
			setVisible(false);
		}
	}

	/**
	 * @return le panneau où la vue place son tableau
	 */
	public JPanel getViewTable() {
		return viewTable;
	}

	/**
	 * @param tableau le tableau des valeurs ; un double clic sur une ligne la sélectionne
	 */
	public void setTableau(BeanJTable<B> tableau) {
		this.tableau = tableau;
		tableau.addListener(new BeanJTable.BeanTableListener() {
			@Override
			public void onDbClick() {
				selectionnerLigneCourante();
			}

			@Override
			public void onSelectionChanged() {
			}
		});
	}

	/**
	 * Ajoute un panneau de critères de recherche au-dessus du tableau.
	 * @param panel le panneau
	 */
	public void addPanelCritereRecherche(JPanel panel) {
		this.panelCritereRecherche = panel;
		viewCriteres.add(panel);
	}

	/**
	 * @return le dernier panneau de critères ajouté, null s'il n'y en a pas
	 */
	public JPanel getPanelCritereRecherche() {
		return panelCritereRecherche;
	}
}
