/*
 * Robolectric tests that drive the main activity through its own views and dialogs; setup runs
 * onCreate, so each test starts with a dealt hand and the bid dialog showing. bid taps dialog item
 * n, which is bid n. legalCard picks a button that follows the led suit, and playHand taps cards
 * until the hand ends. Deals are random, so the tests check properties that hold for any deal
 * rather than exact cards.
 */
package spades.freegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private final main activity = Robolectric.buildActivity(main.class).setup().get();

	private String status() {
		return activity._status.getText().toString();
	}

	private void bid(int n) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		shadowOf(dialog).clickOnItem(n);
	}

	/** The first card button of the led suit, or the first button when the suit is not held. */
	private Button legalCard() throws Exception {
		// With an empty table the suit is empty, every label ends with it, and the first button is
		// taken.
		String suit = activity._b._get_board_cards_size().equals("0") ? "" : activity._b._return_suit();
		for (int i = 0; i < activity._hand.getChildCount(); i++) {
			Button b = (Button) activity._hand.getChildAt(i);
			if (b.getText().toString().endsWith(suit))
				return b;
		}
		return (Button) activity._hand.getChildAt(0);
	}

	private void playHand() throws Exception {
		// Seat 3 plays at most 13 cards, so 13 taps bound the loop, which ends early once all 52
		// cards are out.
		for (int tap = 0; tap < 13 && !activity._b._get_cards_size().equals("52"); tap++)
			legalCard().performClick();
	}

	@Test
	public void startDealsThirteenCardsBidsForTheComputerAndAsksForABid() throws Exception {
		assertEquals(13, activity._hand.getChildCount());
		// Recomputing each computer bid from the dealt cards checks that the bid depends only on
		// the hand.
		board check = new board();
		check._initialize(null);
		for (int seat = 0; seat < 3; seat++) {
			anywheresoftware.b4a.objects.collections.List cards = activity._b._player_x_cards(seat);
			for (int i = 0; i < cards.getSize(); i++)
				check._add_player_cards(seat, (String) cards.Get(i));
			check._bid_hand(seat);
			assertEquals(check._return_bid(seat), activity._b._return_bid(seat));
			assertTrue(status().contains("Seat " + seat + ": bid " + check._return_bid(seat)));
		}
		// Fourteen items, for bids 0 to 13.
		assertEquals(14, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
	}

	@Test
	public void aWholeHandEndsWithThirteenBooks() throws Exception {
		bid(4);
		assertEquals(4, activity._b._return_bid(3));
		playHand();
		int books = 0;
		for (int seat = 0; seat < 4; seat++)
			books += activity._b._return_books(seat);
		// Each of the 13 tricks gives one book to its winner.
		assertEquals(13, books);
		assertEquals(0, activity._hand.getChildCount());
		assertTrue(status().startsWith("Hand over."));
	}

	@Test
	public void anOffSuitCardIsRefusedWhileTheLedSuitIsHeld() throws Exception {
		bid(3);
		while (!activity._b._get_cards_size().equals("52")) {
			String suit = activity._b._return_suit();
			Button offSuit = null;
			for (int i = 0; i < activity._hand.getChildCount(); i++) {
				Button b = (Button) activity._hand.getChildAt(i);
				if (!b.getText().toString().endsWith(suit))
					offSuit = b;
			}
			// Only a trick in progress where the person holds the led suit and another card can
			// test the refusal.
			if (!activity._b._get_board_cards_size().equals("0") && activity._holds_suit(suit) && offSuit != null) {
				int held = activity._hand.getChildCount();
				offSuit.performClick();
				assertTrue(ShadowToast.getTextOfLatestToast().contains(suit));
				// The refused tap leaves both the buttons and the stored hand unchanged.
				assertEquals(held, activity._hand.getChildCount());
				assertEquals(held, activity._b._player_x_cards(3).getSize());
				return;
			}
			legalCard().performClick();
		}
		// Reached only if no trick in the whole hand met that condition.
		throw new AssertionError("no trick let the person hold the led suit and another");
	}

	@Test
	public void dealAfterAHandStartsANewOne() throws Exception {
		bid(2);
		playHand();
		activity._deal.performClick();
		assertEquals(13, activity._hand.getChildCount());
		assertEquals("0", activity._b._get_cards_size());
		for (int seat = 0; seat < 4; seat++)
			assertEquals(0, activity._b._return_books(seat));
		// Seat 3's bid stays 0 because the new dialog has not been answered.
		assertEquals(0, activity._b._return_bid(3));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
