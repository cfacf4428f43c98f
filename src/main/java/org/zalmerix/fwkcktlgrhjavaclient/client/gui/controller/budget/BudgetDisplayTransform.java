package org.zalmerix.fwkcktlgrhjavaclient.client.gui.controller.budget;

import com.google.common.base.Function;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BudgetDisplayTransform {

	private static final Logger LOGGER = LoggerFactory.getLogger(BudgetDisplayTransform.class);
	
	/**
	 * Obtient la liste des identifiants valides des budgets
	 * @param budgets la liste de budgets
	 * @return la liste des identifiants valides (non nulls)
	 */
	public static List<Long> getIds(List<BudgetDisplay> budgets) {
        final Function<BudgetDisplay, Long> idsMapper = new Function<BudgetDisplay, Long>() {
            @Override
            public Long apply(BudgetDisplay b) {
                return b!=null ? b.getId() : null;
            }
        };
        
        // The Guava views are lazy. Copying them into a new list runs the mapper once and cuts the
        // result off from later changes to budgets.
        List<Long> ids = Lists.newArrayList(Collections2.filter(Collections2.transform(budgets, idsMapper), Predicates.notNull()));
			
		return ids;
	}

}
