/*
 * Unit tests for the board's trick scoring, computer bidding, computer card choice, sorting and
 * reset, each built from a hand-made deal. deal gives seat n the space-separated two-letter cards
 * of its nth argument. play puts cards on the table in seat order from a starting seat. names
 * turns a card list back into two-letter text for comparison.
 */
package spades.freegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.collections.List;
import org.junit.Test;

public class BoardTest {
	/** A new board with each given seat's cards, e.g. "AS 9H" for seat 0. */
	private static board deal(String... hands) throws Exception {
		board b = new board();
		// These calls need no BA, so null is passed.
		b._initialize(null);
		for (int seat = 0; seat < hands.length; seat++)
			for (String rank : hands[seat].split(" "))
				if (!rank.isEmpty())
					b._add_player_cards(seat, rank + ".png");
		return b;
	}

	private static void play(board b, int firstSeat, String... cards) throws Exception {
		for (int i = 0; i < cards.length; i++)
			b._board_add_cards(cards[i] + ".png", (firstSeat + i) % 4);
	}

	private static String names(List list) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.getSize(); i++)
			s.append(i == 0 ? "" : " ").append(((String) list.Get(i)).substring(0, 2));
		return s.toString();
	}

	@Test
	public void trickGoesToHighestOfLedSuitOrHighestCuttingSpade() throws Exception {
		board b = deal("5H 3D 5S", "KH 2S 4C", "AC 7S 6D", "9H AD 8C");
		// Hearts are led, KH is the highest heart and AC is off suit, so seat 1 wins.
		play(b, 0, "5H", "KH", "AC", "9H");
		assertTrue(b._get_win());
		assertEquals(1, b._get_actual_winner());
		assertEquals(1, b._return_books(1));
		b._clear_winner();
		assertFalse(b._get_win());

		// 7S is the only spade, so seat 2 cuts and wins a club trick.
		play(b, 1, "4C", "7S", "8C", "3D");
		assertEquals(2, b._get_actual_winner());
		b._clear_winner();
		// Both 5S and 2S cut the diamonds, and the higher one, 5S by seat 0, wins.
		play(b, 2, "6D", "AD", "5S", "2S");
		assertEquals(0, b._get_actual_winner());
		assertEquals(1, b._return_books(0));
		// The count is a string; twelve cards have been played.
		assertEquals("12", b._get_cards_size());
	}

	@Test
	public void sideSuitQueensRaiseTheComputerBid() throws Exception {
		board b = deal("2S 3S QH 4H 5H QD 6D 7D QC 8C 9C TC JC");
		b._bid_hand(0);
		assertEquals(2, b._return_bid(0));
	}

	@Test
	public void computerPlaysFollowTheTrick() throws Exception {
		board lead = deal("2S 3S 4S 5S AH KH 2H 3D 4D 5D 6D 7C 8C");
		assertEquals("8C.png", lead._get_playing_card_2(0));

		board second = deal("9H", "KH 3H");
		play(second, 0, "9H");
		// KH can beat 9H, so it is played; against AH neither heart can win, and the low 3H goes.
		assertEquals("KH.png", second._get_playing_card_2(1));
		second = deal("AH", "KH 3H");
		play(second, 0, "AH");
		assertEquals("3H.png", second._get_playing_card_2(1));

		board cut = deal("5H", "9H", "KS 2S 3C");
		play(cut, 0, "5H", "9H");
		// With no hearts, seat 2 cuts seat 1's 9H with its lowest spade.
		assertEquals("2S.png", cut._get_playing_card_2(2));
		board partnerWins = deal("AH", "3H", "KS 2S KD 3C");
		play(partnerWins, 0, "AH", "3H");
		// When seat 0's AH is winning, seat 2 throws 3C instead of a spade.
		assertEquals("3C.png", partnerWins._get_playing_card_2(2));
	}

	@Test
	public void seatThreePlaysWithSeatOneAsPartner() throws Exception {
		board cut = deal("AH", "3H", "5H", "KS 2S KD 3C");
		play(cut, 0, "AH", "3H", "5H");
		assertEquals("2S.png", cut._get_playing_card_2(3));
		List noHearts = new List();
		noHearts.Initialize();
		// _if_non_spade over an empty list of led-suit cards gives the same cut.
		assertEquals("2S.png", cut._if_non_spade(noHearts, 3, ""));

		board lead = deal("", "", "", "AS 2S 3S 4S 9D 8D");
		lead._add_player_bid(3);
		lead._p[1]._add_bid(4);
		// With this played-card entry and both bids set, seat 3 is expected to lead its AS.
		lead._all_cards_played.Add("2C.png0");
		assertEquals("AS.png", lead._get_playing_card_2(3));
	}

	@Test
	public void sortListOrdersRanksWithJokersAboveAces() throws Exception {
		board b = deal();
		List cards = new List();
		cards.Initialize();
		for (String c : "5H ZS AS TD QC 2S KH JD 9C WS".split(" "))
			cards.Add(c + ".png");
		// "D" sorts high to low and "A" low to high, with Z and then W above the ace.
		assertEquals("ZS WS AS KH QC JD TD 9C 5H 2S", names(b._sort_list(cards, "D")));
		assertEquals("2S 5H 9C TD JD QC KH AS WS ZS", names(b._sort_list(cards, "A")));
	}

	@Test
	public void resetAndClearPlayerEmptyTheTableForANewHand() throws Exception {
		board b = deal("5H 2C", "KH 3C", "AC 4C", "9H 5C");
		b._bid_hand(0);
		b._add_player_bid(4);
		play(b, 0, "5H", "KH", "AC", "9H");
		// After a bid and a full trick, reset and clear_player must zero the bids, books, hands
		// and both card counts.
		b._reset_all_cards();
		for (int seat = 0; seat < 4; seat++) {
			b._clear_player(seat);
			assertEquals(0, b._return_bid(seat));
			assertEquals(0, b._return_books(seat));
			assertEquals(0, b._player_x_cards(seat).getSize());
		}
		assertEquals("0", b._get_cards_size());
		assertEquals("0", b._get_board_cards_size());
	}
}
