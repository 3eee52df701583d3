/*
 * Holds match-centre state in one shared instance created on first use: the match centre bean, the
 * selected index, the selected tab and the account balance model. getInstance is synchronized, so
 * callers racing on the first call get the same instance; the getters and setters are not
 * synchronized.
 */
package app.databinding;

import com.app.dream11.Model.FeatureAccountBalanceModel;
import com.app.dream11.Model.MatchCentreBean;

public class MatchProvider {
	private MatchCentreBean matchCentreBean;
	private int selectedIndex;
	private String selectedTab;
	private FeatureAccountBalanceModel balanceModel;
	private MatchProvider() {
		// Starts with an empty bean, so getMatchCentreBean returns non-null until a null is set.
		matchCentreBean = new MatchCentreBean();
	}

	static MatchProvider instance=null;

	public static synchronized MatchProvider getInstance(){
		if(instance==null){
			instance=new MatchProvider();
		}
		return instance;
	}

	public MatchCentreBean getMatchCentreBean() {
		return matchCentreBean;
	}

	public void setMatchCentreBean(MatchCentreBean matchCentreBean) {
		this.matchCentreBean = matchCentreBean;
	}

	public void setSelectedIndex(int index){
		this.selectedIndex = index;
	}

	public int getSelectedIndex(){
		return selectedIndex;
	}

	public void setSelectedTab(String tab){
		this.selectedTab = tab;
	}

	public void setBalanceModel(FeatureAccountBalanceModel balanceModel) {
		this.balanceModel = balanceModel;
	}
}
