/*
 * Runs a four-seat spades hand in one activity, with seat 3 as the person and seats 0 to 2 played
 * by the board object. Views are built in code, and every tappable view shares one click listener
 * that raises the sub named by the view's tag through BA. Control runs from create to deal, then
 * the bid dialog, then the picked bid, then computer plays until it is seat 3's turn. Each card
 * tap plays for seat 3 and hands control back to the computers. _turn, _bidding and the trick text
 * fields carry state between these callbacks, and cards are file names whose first two letters are
 * rank and suit.
 */
package spades.freegame;

import anywheresoftware.b4a.BA;

public class main extends android.app.Activity {
public BA ba = null;
private final android.view.View.OnClickListener _click = new android.view.View.OnClickListener() {
    // A view's tag names the sub that its click raises.
    public void onClick(android.view.View v) {
        // raiseEvent2 stores v as the sender for the length of the call, which is how _card_click
        // finds the tapped button; a tag that names no sub throws.
        ba.raiseEvent2(v, false, (String) v.getTag(), true);
    }
};
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ba = new BA(null, this, null, "spades.freegame.main");
    // The sub table must be loaded before the first raiseEvent2, which looks subs up in it.
    ba.loadHtSubs(this.getClass());
    // The trailing true becomes the firsttime argument of _activity_create.
    ba.raiseEvent2(null, true, "activity_create", false, true);
}

 public anywheresoftware.b4a.keywords.Common __c = null;
public spades.freegame.board _b = null;
public android.widget.TextView _status = null;
public android.widget.TextView _trick = null;
public android.widget.GridLayout _hand = null;
public android.widget.Button _deal = null;
public android.app.AlertDialog _bid_dialog = null;
public boolean _bidding = false;
public int _turn = 0;
public String _current = "";
public String _last_trick = "";
public String  _activity_create(boolean _firsttime) throws Exception{
android.widget.LinearLayout _layout = null;
_b = new spades.freegame.board();
_b._initialize(ba);
_layout = new android.widget.LinearLayout(this);
_layout.setOrientation(android.widget.LinearLayout.VERTICAL);
_status = new android.widget.TextView(this);
_trick = new android.widget.TextView(this);
_hand = new android.widget.GridLayout(this);
// Seven columns lay a 13-card hand out as a row of 7 and a row of 6.
_hand.setColumnCount((int) (7));
_deal = new android.widget.Button(this);
_deal.setText("Deal");
_deal.setTag("deal_click");
_deal.setOnClickListener(_click);
_layout.addView(_status);
_layout.addView(_trick);
_layout.addView(_hand);
_layout.addView(_deal);
setContentView(_layout);
// Deals at once, so the first hand and the bid dialog appear without a tap.
_deal_hand();
return "";
}
public String  _ask_bid() throws Exception{
String[] _items = new String[14];
int _i = 0;
// The item index equals the bid, so the list offers bids 0 to 13.
for (_i = 0;_i <= 13;_i++) {
_items[_i] = BA.NumberToString(_i);
}
// While this is set, card taps are ignored until a bid is picked.
_bidding = __c.True;
// The dialog cannot be cancelled, so it closes only when a bid is picked or a new deal dismisses
// it.
_bid_dialog = new android.app.AlertDialog.Builder(this).setTitle("Your bid").setCancelable(false)
        .setItems(_items, new android.content.DialogInterface.OnClickListener() {
    public void onClick(android.content.DialogInterface dialog, int which) {
        // which, the tapped index, is passed straight on as the bid.
        ba.raiseEvent2(null, false, "bid_picked", true, which);
    }
}).show();
return "";
}
public String  _bid_picked(int _bid) throws Exception{
_bidding = __c.False;
_b._add_player_bid(_bid);
_show_status();
// Seat 0 leads after a deal, so seats 0 to 2 play here before seat 3's first turn.
_play_computers();
return "";
}
public String  _card_click() throws Exception{
String _card = "";
// Button text holds only rank and suit, so .png is added back to match the stored card names.
_card = ((android.widget.Button) BA.senderHolder.get()).getText()+".png";
// The board's played-card count is a string, and "52" means the hand is over.
if (_bidding || _turn!=3 || _b._get_cards_size().equals("52")) { 
return "";
 };
 // the led suit must be followed while the hand holds it
if (!_b._get_board_cards_size().equals("0") && _card.charAt((int) (1))!=BA.ObjectToChar(_b._return_suit()) && _holds_suit(_b._return_suit())) { 
android.widget.Toast.makeText(this,"Follow the led suit: "+_b._return_suit(),android.widget.Toast.LENGTH_SHORT).show();
return "";
 };
// Seat 3 is the person's seat throughout this class.
_play_card(_card,(int) (3));
_show_hand();
_play_computers();
return "";
}
public String  _deal_click() throws Exception{
_deal_hand();
return "";
}
public String  _deal_hand() throws Exception{
anywheresoftware.b4a.objects.collections.List _deck = null;
String _ranks = "23456789TJQKA";
String _suits = "SHDC";
int _i = 0;
int _k = 0;
// Dismissing the old dialog keeps a redeal from leaving two bid dialogs open.
if (_bid_dialog!= null) { 
_bid_dialog.dismiss();
 };
_b._reset_all_cards();
for (_i = 0;_i <= 3;_i++) {
_b._clear_player(_i);
}
_deck = new anywheresoftware.b4a.objects.collections.List();
_deck.Initialize();
for (_i = 0;_i <= 51;_i++) {
// i%13 picks the rank and i/13 the suit: i=14 gives rank index 1 and suit index 1, so "3H.png".
_deck.Add((Object)(BA.ObjectToString(_ranks.charAt(_i%13))+BA.ObjectToString(_suits.charAt(_i/13))+".png"));
}
 // each card is drawn at random from what is left of the deck
for (_i = 0;_i <= 51;_i++) {
// Rnd excludes its upper bound, so k stays a valid index as the deck shrinks from 52 cards to 1.
_k = __c.Rnd((int) (0),_deck.getSize());
// Dealing to i%4 gives each seat 13 cards.
_b._add_player_cards((int) (_i%4),BA.ObjectToString(_deck.Get(_k)));
_deck.RemoveAt(_k);
}
// Only seats 0 to 2 bid here; seat 3 bids through the dialog.
for (_i = 0;_i <= 2;_i++) {
_b._bid_hand(_i);
}
_turn = (int) (0);
_current = "";
_last_trick = "";
_trick.setText("");
_show_hand();
_show_status();
_ask_bid();
return "";
}
public boolean  _holds_suit(String _suit) throws Exception{
anywheresoftware.b4a.objects.collections.List _cards = null;
int _i = 0;
_cards = _b._player_x_cards((int) (3));
for (_i = 0;_i <= _cards.getSize()-1;_i++) {
if (BA.ObjectToString(_cards.Get(_i)).charAt((int) (1))==BA.ObjectToChar(_suit)) { 
return __c.True;
 };
}
return __c.False;
}
public String  _play_card(String _card,int _seat) throws Exception{
_b._board_add_cards(_card,_seat);
if (_current.length()>0) { 
_current = _current+", ";
 };
_current = _current+_seat_name(_seat)+" "+_card.substring((int) (0),(int) (2));
// Seat 3 wraps round to seat 0.
_turn = (int) ((_seat+1)%4);
// When the board reports a finished trick, its winner leads next; clearing the winner resets that
// report for the next trick.
if (_b._get_win()) { 
_turn = _b._get_actual_winner();
_last_trick = "Last trick: "+_current+" - "+_seat_name(_turn)+" wins";
_current = "";
_b._clear_winner();
_show_status();
 };
_trick.setText(_current+"\n"+_last_trick);
return "";
}
public String  _play_computers() throws Exception{
// Relies on _play_card advancing _turn, and stops when the person must play or all 52 cards are
// out.
while (_turn!=3 && !_b._get_cards_size().equals("52")) {
_play_card(_b._get_playing_card_2(_turn),_turn);
}
return "";
}
public String  _seat_name(int _seat) throws Exception{
if (_seat==3) { 
return "You";
 };
return "Seat "+BA.NumberToString(_seat);
}
public String  _show_hand() throws Exception{
anywheresoftware.b4a.objects.collections.List _cards = null;
android.widget.Button _btn = null;
int _i = 0;
_hand.removeAllViews();
_cards = _b._player_x_cards((int) (3));
for (_i = 0;_i <= _cards.getSize()-1;_i++) {
_btn = new android.widget.Button(this);
_btn.setText(BA.ObjectToString(_cards.Get(_i)).substring((int) (0),(int) (2)));
// Zero minimum widths let seven narrow buttons share a row.
_btn.setMinWidth((int) (0));
_btn.setMinimumWidth((int) (0));
_btn.setTag("card_click");
_btn.setOnClickListener(_click);
_hand.addView(_btn);
}
return "";
}
public String  _show_status() throws Exception{
String _text = "";
int _i = 0;
if (_b._get_cards_size().equals("52")) { 
_text = "Hand over.\n";
 };
for (_i = 0;_i <= 3;_i++) {
_text = _text+_seat_name(_i)+": bid "+BA.NumberToString(_b._return_bid(_i))+", books "+BA.NumberToString(_b._return_books(_i))+"\n";
}
// trim drops the final newline.
_status.setText(_text.trim());
return "";
}
}
