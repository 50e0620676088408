/*
 * Adapts the fragment's onCampaignClicked into a one-argument Kotlin function: invoke unboxes the
 * Integer row position, forwards it through handleCampaignClick on the stored fragment receiver,
 * and returns Unit.
 */
package ui.campaign.cyd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CampaignClickHandler extends FunctionReferenceImpl implements Function1 {
  CampaignClickHandler(CydCampaignFragment fragment) {
    super(1, fragment, CydCampaignFragment.class, "onCampaignClicked", "onCampaignClicked(I)V",
        0);
  }

  @Override
  public Object invoke(Object p0) {
    onItemClicked(((Integer) p0).intValue());
    return Unit.INSTANCE;
  }

  public final void onItemClicked(int p0) {
    CydCampaignFragment.handleCampaignClick((CydCampaignFragment) this.receiver, p0);
  }
}
