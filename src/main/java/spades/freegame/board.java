/*
 * Runs the tricks of a four-seat Spades game. It holds the cards on the table, decides who wins
 * each trick, estimates bids and picks a card for computer seats. Cards are strings whose first
 * character is the rank and whose second is the suit letter (S, H, D or C), and each table entry
 * appends the seat digit, which is read back at index 6. _board_add_cards records each play, and
 * on the fourth entry _get_winner picks the winner and books the trick to that seat. The card
 * pickers try out candidates by padding copies of the table with "1x.png" blanks and calling
 * _get_winner, which also overwrites the shared _winner field; _initialize must run before
 * anything else.
 */
package spades.freegame;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Seats 0 to 3 index _p, and every partner lookup below pairs opposite seats: 0 with 2, and 1 with
 * 3.
 */
public class board 
	extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by all instances; the first instance to initialize loads it from this
     * class's methods, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA context only on the first call, then builds the globals: in shell mode
	 * _class_globals is called by reflection, otherwise through the class_globals event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "spades.freegame.board");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
  
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", spades.freegame.board.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Entries of the trick in progress, each a card string followed by its seat digit, or "1x.png"
 * plus the seat for an off-suit discard; emptied when it reaches four.
 */
public anywheresoftware.b4a.objects.collections.List _board_cards = null;
/**
 * Set true when a trick completes in _board_add_cards; only _clear_winner sets it false again.
 */
public boolean _win = false;
/**
 * Every card played since the last _reset_all_cards; an empty list tells the leader that this is
 * the first trick of the hand.
 */
public anywheresoftware.b4a.objects.collections.List _all_cards_played = null;
/**
 * Played cards split by suit letter, filled by _board_add_cards and emptied by _reset_all_cards.
 */
public anywheresoftware.b4a.objects.collections.List _spades = null;
public anywheresoftware.b4a.objects.collections.List _hearts = null;
public anywheresoftware.b4a.objects.collections.List _diamonds = null;
public anywheresoftware.b4a.objects.collections.List _clubs = null;
/**
 * Seat that led the current trick; set by the first card and zeroed by _clear_board_cards.
 */
public int _first_player = 0;
/**
 * Full card string that led the trick; _get_winner compares its index-1 suit letter to find cuts.
 */
public String _first_card = "";
/**
 * Seat of the last winner; _get_winner writes it on every call, including the trial tables built
 * while choosing a card.
 */
public int _winner = 0;
/**
 * Four player objects indexed by seat; _class_globals creates them and _initialize initializes
 * them.
 */
public spades.freegame.player[] _p = null;
/**
 * Led suit letter as a one-character string, copied from the first card of the trick.
 */
public String _suit = "";
public spades.freegame.main _main = null;
public String  _add_player_bid(int _bid) throws Exception{
// The bid is recorded on seat 3, the person's seat.
_p[3]._add_bid(_bid);
 return "";
}
/**
 * Passes the dealt group for seat _inum straight to that player's _add_cards; _inum must be 0 to 3
 * or the array access throws.
 */
public String  _add_player_cards(int _inum,String _sgroup) throws Exception{
_p[_inum]._add_cards(_sgroup);
 return "";
}
/**
 * Estimates a bid for seat _num from copies of its suit lists: spade length and short side suits
 * give _scountspades, high cards give _npoints, and the sum plus 0.75 is cast to an int. Example:
 * six spades holding A and K, one low heart, three diamonds holding A, and three clubs holding Q
 * give 6−4=2, plus 1 for the short hearts, so 3. The points are 1+1+1+0.5=3.5, and 3+3.5+0.75=7.25
 * is stored as 7.
 */
public String  _bid_hand(int _num) throws Exception{
long _scountspades = 0L;
anywheresoftware.b4a.objects.collections.List _t_spades = null;
anywheresoftware.b4a.objects.collections.List _t_hearts = null;
anywheresoftware.b4a.objects.collections.List _t_diamonds = null;
anywheresoftware.b4a.objects.collections.List _t_clubs = null;
double _npoints = 0;
int _f = 0;
String _card = "";
_t_spades = new anywheresoftware.b4a.objects.collections.List();
_t_hearts = new anywheresoftware.b4a.objects.collections.List();
_t_diamonds = new anywheresoftware.b4a.objects.collections.List();
_t_clubs = new anywheresoftware.b4a.objects.collections.List();
_t_spades.Initialize();
_t_hearts.Initialize();
_t_diamonds.Initialize();
_t_clubs.Initialize();
_t_spades.AddAll(_p[_num]._get_spades());
_t_hearts.AddAll(_p[_num]._get_hearts());
_t_diamonds.AddAll(_p[_num]._get_diamonds());
_t_clubs.AddAll(_p[_num]._get_clubs());
 // long spade suits count as tricks
if (_t_spades.getSize()>4 && _t_spades.getSize()<8) { 
// Five to seven spades count their length beyond four, so six spades give 2.
_scountspades = _t_spades.getSize()-4;
 }else if(_t_spades.getSize()>4) { 
// Eight or more spades count their full length; four or fewer leave the count at 0.
_scountspades = _t_spades.getSize();
 };
 // short side suits can be cut with spades
if (_t_spades.getSize()>2) { 
// With at least three spades, each side suit of zero or one card adds 1, so a void and two
// singletons add 3.
if (_t_hearts.getSize()<2) { 
_scountspades = _scountspades+1L;
 };
if (_t_diamonds.getSize()<2) { 
_scountspades = _scountspades+1L;
 };
if (_t_clubs.getSize()<2) { 
_scountspades = _scountspades+1L;
 };
 };
// Spade honours come first: A, K, Z and W each add 1, in list order, before any side suit is
// scored.
for (_f = 0;_f <= _t_spades.getSize()-1;_f++) {
_card = BA.ObjectToString(_t_spades.Get(_f));
if (_card.charAt((int) (0))==BA.ObjectToChar("A")) { 
_npoints = _npoints+1L;
 };
if (_card.charAt((int) (0))==BA.ObjectToChar("K")) { 
_npoints = _npoints+1L;
 };
if (_card.charAt((int) (0))==BA.ObjectToChar("Z")) { 
_npoints = _npoints+1L;
 };
if (_card.charAt((int) (0))==BA.ObjectToChar("W")) { 
_npoints = _npoints+1L;
 };
// A spade Q depends on the points this suit has already counted. Exactly 2 (for example an A and a
// K earlier in the list) makes it worth 1, none makes it 0.75, and anything else makes it 0.5, so
// the same hand can score differently when the Q comes first.
if (_card.charAt((int) (0))==BA.ObjectToChar("Q")) { 
if (_npoints==2L) { 
_npoints = _npoints+1L;
 }else if(_npoints==0L) { 
_npoints = _npoints+0.75;
 }else {
_npoints = _npoints+0.5;
 };
 };
}
for (_f = 0;_f <= _t_hearts.getSize()-1;_f++) {
_card = BA.ObjectToString(_t_hearts.Get(_f));
if (_card.charAt((int) (0))==BA.ObjectToChar("A")) { 
if (_t_hearts.getSize()<7) { 
_npoints = _npoints+1L;
 }else {
_npoints = _npoints+1L;
 };
 };
if (_card.charAt((int) (0))==BA.ObjectToChar("K")) { 
if (_t_hearts.getSize()<5) { 
_npoints = _npoints+1L;
 }else {
_npoints = _npoints+0.75;
 };
 };
if (_card.charAt((int) (0))==BA.ObjectToChar("Q")) { 
_npoints = _npoints+0.5;
 };
}
// Diamonds use lower values in long suits: an A adds 1, or 0.75 at seven or more cards; a K adds
// 1, or 0.5 at five or more; a Q adds 0.5.
for (_f = 0;_f <= _t_diamonds.getSize()-1;_f++) {
_card = BA.ObjectToString(_t_diamonds.Get(_f));
if (_card.charAt((int) (0))==BA.ObjectToChar("A")) { 
if (_t_diamonds.getSize()<7) { 
_npoints = _npoints+1L;
 }else {
_npoints = _npoints+0.75;
 };
 };
if (_card.charAt((int) (0))==BA.ObjectToChar("K")) { 
if (_t_diamonds.getSize()<5) { 
_npoints = _npoints+1L;
 }else {
_npoints = _npoints+0.5;
 };
 };
if (_card.charAt((int) (0))==BA.ObjectToChar("Q")) { 
_npoints = _npoints+0.5;
 };
}
// Clubs use the same scale as diamonds.
for (_f = 0;_f <= _t_clubs.getSize()-1;_f++) {
_card = BA.ObjectToString(_t_clubs.Get(_f));
if (_card.charAt((int) (0))==BA.ObjectToChar("A")) { 
if (_t_clubs.getSize()<7) { 
_npoints = _npoints+1L;
 }else {
_npoints = _npoints+0.75;
 };
 };
if (_card.charAt((int) (0))==BA.ObjectToChar("K")) { 
if (_t_clubs.getSize()<5) { 
_npoints = _npoints+1L;
 }else {
_npoints = _npoints+0.5;
 };
 };
if (_card.charAt((int) (0))==BA.ObjectToChar("Q")) { 
_npoints = _npoints+0.5;
 };
}
// Totals are multiples of 0.25, so adding 0.75 before the truncating cast leaves 4.0 at 4 but
// turns 4.25 into 5.
_p[_num]._add_bid((int) (_scountspades+_npoints+0.75));
 return "";
}
/**
 * Records one play by seat _player: it builds the table entry, logs the card in the hand and suit
 * lists, removes it from the player's hand, and resolves the trick on the fourth entry. The card's
 * index-1 character must be its suit letter.
 */
public String _board_add_cards(String _card,int _player) throws Exception{
String _double_player = "";
String _cut_suit = "";
 // the first card of a trick sets the led suit
if (_board_cards.getSize()==0) { 
_first_card = _card;
// The led suit is stored as a string so the pickers can test it with equals.
_suit = BA.ObjectToString(_card.charAt((int) (1)));
_first_player = _player;
 };
// The entry is the card followed by the seat digit, so for a six-character card the seat sits at
// index 6.
_double_player = _card+BA.NumberToString(_player);
// A card is off-suit when its suit differs from the lead and is not a spade; spades always keep
// their real entry so that they can cut.
if (_card.charAt((int) (1))!=_first_card.charAt((int) (1)) && _card.charAt((int) (1))!=BA.ObjectToChar("S")) { 
 // an off-suit discard cannot win, so it is stored as a blank card
_double_player = "1x.png"+BA.NumberToString(_player);
_cut_suit = BA.ObjectToString(_card.charAt((int) (1)));
if (_card.charAt((int) (1))!=BA.ObjectToChar("S")) { 
// The discarded suit is handed to this player's _add_cutting.
_p[_player]._add_cutting(_cut_suit);
 };
_board_cards.Add((Object)(_double_player));
 }else {
_board_cards.Add((Object)(_double_player));
 };
// The real card goes into the hand history even when the table entry is a blank.
_all_cards_played.Add((Object)(_card));
// Removes the card from the seat's hand so later suit lookups no longer include it.
_p[_player]._remove_card(_card,_player);
if (_card.charAt((int) (1))==BA.ObjectToChar("S")) { 
_spades.Add((Object)(_card));
 }else if(_card.charAt((int) (1))==BA.ObjectToChar("H")) { 
_hearts.Add((Object)(_card));
 }else if(_card.charAt((int) (1))==BA.ObjectToChar("D")) { 
_diamonds.Add((Object)(_card));
 }else if(_card.charAt((int) (1))==BA.ObjectToChar("C")) { 
_clubs.Add((Object)(_card));
 };
 // every player has laid down a card
if (_board_cards.getSize()==4) { 
// Trick complete: _get_winner sets _winner, that seat gains one book, and the table is emptied so
// the next card starts a new lead. _first_card is replaced only when that card arrives.
_winner = _get_winner(_board_cards);
_p[_winner]._add_books((int) (1));
_board_cards.Clear();
_win = __c.True;
 };
return "";
}
/**
 * Creates the lists and the four player objects without initializing them, and resets the scalar
 * fields; _initialize depends on this running first through innerInitialize.
 */
public String  _class_globals() throws Exception{
_board_cards = new anywheresoftware.b4a.objects.collections.List();
_win = false;
_all_cards_played = new anywheresoftware.b4a.objects.collections.List();
_spades = new anywheresoftware.b4a.objects.collections.List();
_hearts = new anywheresoftware.b4a.objects.collections.List();
_diamonds = new anywheresoftware.b4a.objects.collections.List();
_clubs = new anywheresoftware.b4a.objects.collections.List();
_first_player = 0;
_first_card = "";
_winner = 0;
_p = new spades.freegame.player[(int) (4)];
{
int d0 = _p.length;
for (int i0 = 0;i0 < d0;i0++) {
_p[i0] = new spades.freegame.player();
}
}
;
_suit = "";
return "";
}
/**
 * Delegates to the seat's player; _reset_all_cards calls it for each of the four seats.
 */
public String  _clear_bid_books(int _player) throws Exception{
_p[_player]._clear_bid_books();
return "";
}
/**
 * Empties the table and the lead fields but leaves _suit and _winner unchanged.
 */
public String  _clear_board_cards() throws Exception{
_board_cards.Clear();
_first_player = (int) (0);
_first_card = "";
return "";
}
public String  _clear_player(int _i) throws Exception{
_p[_i]._clear_player();
return "";
}
/**
 * Marks that no trick result is pending: _win becomes false and _winner becomes 99, a value that
 * matches none of the seats 0 to 3.
 */
public String  _clear_winner() throws Exception{
_winner = (int) (99);
_win = __c.False;
return "";
}
public int  _get_actual_winner() throws Exception{
return _winner;
}
/**
 * Both size getters return the count as a string through BA.NumberToString.
 */
public String  _get_board_cards_size() throws Exception{
return BA.NumberToString(_board_cards.getSize());
}
public String  _get_cards_size() throws Exception{
return BA.NumberToString(_all_cards_played.getSize());
}
public int  _get_first_player() throws Exception{
return _first_player;
}
/**
 * Chooses the card that seat _inum plays to the current trick, working on copies of its hand. The
 * lead and the second seat are handled here; with two or more entries on the table the choice
 * passes to _xboard_3. Any exception inside logs "Find Card Error" and returns an empty string,
 * which is also returned when no branch matches.
 */
public String  _get_playing_card_2(int _inum) throws Exception{
anywheresoftware.b4a.objects.collections.List _spades = null;
anywheresoftware.b4a.objects.collections.List _hearts = null;
anywheresoftware.b4a.objects.collections.List _diamonds = null;
anywheresoftware.b4a.objects.collections.List _clubs = null;
anywheresoftware.b4a.objects.collections.List _suitlabels = null;
anywheresoftware.b4a.objects.collections.List _all_player_cards = null;
anywheresoftware.b4a.objects.collections.List _otherlist = null;
anywheresoftware.b4a.objects.collections.List _newb = null;
anywheresoftware.b4a.objects.collections.List _g = null;
String _pcard = "";
String _ascard = "";
int _partner = 0;
_spades = new anywheresoftware.b4a.objects.collections.List();
_hearts = new anywheresoftware.b4a.objects.collections.List();
_diamonds = new anywheresoftware.b4a.objects.collections.List();
_clubs = new anywheresoftware.b4a.objects.collections.List();
_suitlabels = new anywheresoftware.b4a.objects.collections.List();
_all_player_cards = new anywheresoftware.b4a.objects.collections.List();
_otherlist = new anywheresoftware.b4a.objects.collections.List();
_newb = new anywheresoftware.b4a.objects.collections.List();
try {
_partner = 0;
_otherlist.Initialize();
_newb.Initialize();
_all_player_cards.Initialize();
_all_player_cards.AddAll(_p[_inum]._get_all_player_cards());
_spades.Initialize();
_hearts.Initialize();
_diamonds.Initialize();
_clubs.Initialize();
_spades.AddAll(_p[_inum]._get_spades());
_hearts.AddAll(_p[_inum]._get_hearts());
_diamonds.AddAll(_p[_inum]._get_diamonds());
_clubs.AddAll(_p[_inum]._get_clubs());
 // labels like "5S": suit length followed by the suit letter
_suitlabels.Initialize();
if (_spades.getSize()!=0) { 
_suitlabels.Add((Object)(BA.NumberToString(_spades.getSize())+"S"));};
if (_hearts.getSize()!=0) { 
_suitlabels.Add((Object)(BA.NumberToString(_hearts.getSize())+"H"));};
if (_diamonds.getSize()!=0) { 
_suitlabels.Add((Object)(BA.NumberToString(_diamonds.getSize())+"D"));};
if (_clubs.getSize()!=0) { 
_suitlabels.Add((Object)(BA.NumberToString(_clubs.getSize())+"C"));};
// Every label starts with the suit length, so _sort_list files them all in its remainder group,
// and the ascending sort puts the shortest suit first. For example, ["5S","2H","3D","3C"] gives
// "2H" first.
if (_suitlabels.getSize()!=0) { 
_g = _sort_list(_suitlabels,"A");
_ascard = BA.ObjectToString(_g.Get((int) (0)));
// A three-character label means a count of ten or more, so the suit letter sits at index 2 instead
// of 1.
if (_ascard.length()==3) { 
_ascard = BA.ObjectToString(_ascard.charAt((int) (2)));
 }else {
_ascard = BA.ObjectToString(_ascard.charAt((int) (1)));
 };
// When the shortest suit is spades, the next label is taken instead, if there is one.
if ((_ascard).equals("S") && _g.getSize()>1) { 
_ascard = BA.ObjectToString(_g.Get((int) (1)));
if (_ascard.length()==3) { 
_ascard = BA.ObjectToString(_ascard.charAt((int) (2)));
 }else {
_ascard = BA.ObjectToString(_ascard.charAt((int) (1)));
 };
 };
 }else {
// This branch is reached only when every suit list is empty.
_otherlist.AddAll(_clubs);
_otherlist.AddAll(_hearts);
_otherlist.AddAll(_diamonds);
_otherlist.AddAll(_spades);
_otherlist = _sort_list(_otherlist,"A");
_pcard = BA.ObjectToString(_otherlist.Get((int) (0)));
_ascard = BA.ObjectToString(_suitlabels.Get((int) (0)));
if (_ascard.length()==3) { 
_ascard = BA.ObjectToString(_ascard.charAt((int) (2)));
 }else {
_ascard = BA.ObjectToString(_ascard.charAt((int) (1)));
 };
 };
 // leading the trick
if (_board_cards.getSize()==0) { 
if (_inum==0) { 
_p[(int) (2)]._get_partner_cutting_suit();
_partner = (int) (2);
 }else if(_inum==1) { 
_partner = (int) (3);
_p[(int) (3)]._get_partner_cutting_suit();
 }else if(_inum==2) { 
_partner = (int) (0);
_p[(int) (0)]._get_partner_cutting_suit();
 }else if(_inum==3) { 
_partner = (int) (1);
_p[(int) (1)]._get_partner_cutting_suit();
 };
// Later leads in the hand: with a combined team bid over 6 the seat leads its highest spade,
// otherwise its highest non-spade card. _sort_list ranks by rank alone, so among equal ranks clubs
// come before hearts and diamonds.
if (_all_cards_played.getSize()!=0) { 
_otherlist.AddAll(_clubs);
_otherlist.AddAll(_hearts);
_otherlist.AddAll(_diamonds);
if (_p[_inum]._return_bid()+_p[_partner]._return_bid()>6 && _spades.getSize()>0) { 
return BA.ObjectToString(_sort_list(_spades,"D").Get((int) (0)));
 };
if (_otherlist.getSize()!=0 && _otherlist!= null) { 
return BA.ObjectToString(_sort_list(_otherlist,"D").Get((int) (0)));
 };
// Only spades are left and the team bid is 6 or less, so the seat leads its highest card.
return BA.ObjectToString(_sort_list(_all_player_cards,"D").Get((int) (0)));
 };
// First lead of the hand: a team bid over 6 leads the highest spade; otherwise the seat leads the
// highest card of the shortest non-spade suit chosen above.
if (_p[_inum]._return_bid()+_p[_partner]._return_bid()>6 && _spades.getSize()!=0) { 
return BA.ObjectToString(_sort_list(_spades,"D").Get((int) (0)));
 };
if ((_ascard).equals("H")) { 
return BA.ObjectToString(_sort_list(_hearts,"D").Get((int) (0)));
 };
if ((_ascard).equals("D")) { 
return BA.ObjectToString(_sort_list(_diamonds,"D").Get((int) (0)));
 };
if ((_ascard).equals("C")) { 
return BA.ObjectToString(_sort_list(_clubs,"D").Get((int) (0)));
 };
 }else if(_board_cards.getSize()==1) { 
// Spades led: a lone spade is forced. Otherwise the highest spade is tried and kept only if it
// wins, else the lowest is played; with no spades the lowest card of the hand goes.
if ((_suit).equals("S")) { 
if (_spades.getSize()==1) { 
return BA.ObjectToString(_spades.Get((int) (0)));
 };
if (_spades.getSize()!=0 && _spades!= null) { 
_newb.Clear();
_newb.AddAll(_board_cards);
_g = _sort_list(_spades,"D");
// The trial table holds the lead, the candidate tagged with this seat's digit and two blanks, so
// _get_winner sees four seat-tagged entries.
_newb.Add((Object)(BA.ObjectToString(_g.Get((int) (0)))+BA.NumberToString(_inum)));
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
// _get_winner returns the trial winner and also stores it in _winner.
if (_get_winner(_newb)==_inum) { 
return BA.ObjectToString(_g.Get((int) (0)));
 }else {
return BA.ObjectToString(_sort_list(_g,"A").Get((int) (0)));
 }
 };
return BA.ObjectToString(_sort_list(_all_player_cards,"A").Get((int) (0)));
 };
// Hearts led and no hearts held: cut with the lowest spade if there is one, else discard the
// lowest club or diamond.
if ((_suit).equals("H")) { 
if (_hearts.getSize()==1) { 
return BA.ObjectToString(_hearts.Get((int) (0)));
 };
if (_hearts.getSize()==0) { 
if (_spades.getSize()!=0 && _spades!= null) { 
return BA.ObjectToString(_sort_list(_spades,"A").Get((int) (0)));
 };
_otherlist.AddAll(_clubs);
_otherlist.AddAll(_hearts);
_otherlist.AddAll(_diamonds);
_g = _sort_list(_otherlist,"A");
if (_g.getSize()!=0 && _g!= null) { 
return BA.ObjectToString(_g.Get((int) (0)));
 }else {
return BA.ObjectToString(_sort_list(_spades,"A").Get((int) (0)));
 }
 };
// Two or more hearts: play the highest heart if it wins the trial trick, otherwise the lowest.
_newb.Clear();
_newb.AddAll(_board_cards);
_g = _sort_list(_hearts,"D");
_newb.Add((Object)(BA.ObjectToString(_g.Get((int) (0)))+BA.NumberToString(_inum)));
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
if (_get_winner(_newb)==_inum) { 
return BA.ObjectToString(_g.Get((int) (0)));
 }else {
return BA.ObjectToString(_sort_list(_g,"A").Get((int) (0)));
 }
 };
// Diamonds and clubs follow these steps: a lone card is forced, two or more go through the trial,
// and a void plays the lowest spade, then the lowest other card.
if ((_suit).equals("D")) { 
if (_diamonds.getSize()==1) { 
return BA.ObjectToString(_diamonds.Get((int) (0)));
 };
if (_diamonds.getSize()!=0 && _diamonds!= null) { 
_newb.Clear();
_newb.AddAll(_board_cards);
_g = _sort_list(_diamonds,"D");
_newb.Add((Object)(BA.ObjectToString(_g.Get((int) (0)))+BA.NumberToString(_inum)));
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
if (_get_winner(_newb)==_inum) { 
return BA.ObjectToString(_g.Get((int) (0)));
 }else {
return BA.ObjectToString(_sort_list(_g,"A").Get((int) (0)));
 }
 };
if (_spades.getSize()!=0 && _spades!= null) { 
return BA.ObjectToString(_sort_list(_spades,"A").Get((int) (0)));
 };
_otherlist.AddAll(_clubs);
_otherlist.AddAll(_hearts);
_otherlist.AddAll(_diamonds);
_g = _sort_list(_otherlist,"A");
if (_g.getSize()!=0 && _g!= null) { 
return BA.ObjectToString(_g.Get((int) (0)));
 }else {
return BA.ObjectToString(_sort_list(_all_player_cards,"A").Get((int) (0)));
 }
 };
if ((_suit).equals("C")) { 
if (_clubs.getSize()==1) { 
return BA.ObjectToString(_clubs.Get((int) (0)));
 };
if (_clubs.getSize()!=0 && _clubs!= null) { 
_newb.Clear();
_newb.AddAll(_board_cards);
_g = _sort_list(_clubs,"D");
_newb.Add((Object)(BA.ObjectToString(_g.Get((int) (0)))+BA.NumberToString(_inum)));
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
if (_get_winner(_newb)==_inum) { 
return BA.ObjectToString(_g.Get((int) (0)));
 }else {
return BA.ObjectToString(_sort_list(_g,"A").Get((int) (0)));
 }
 };
if (_spades.getSize()!=0 && _spades!= null) { 
return BA.ObjectToString(_sort_list(_spades,"A").Get((int) (0)));
 };
_otherlist.AddAll(_clubs);
_otherlist.AddAll(_hearts);
_otherlist.AddAll(_diamonds);
_g = _sort_list(_otherlist,"A");
if (_g.getSize()!=0 && _g!= null) { 
return BA.ObjectToString(_g.Get((int) (0)));
 }else {
return BA.ObjectToString(_sort_list(_spades,"A").Get((int) (0)));
 }
 };
 }else {
// Third and fourth seats are handled by _xboard_3.
return _xboard_3(_inum);
 };
 } 
       catch (Exception e687) {
			ba.setLastException(e687);
__c.Log("Find Card Error");
 };
return "";
}
public boolean  _get_win() throws Exception{
return _win;
}
/**
 * Returns the seat that wins the entries in _xboard and stores it in _winner; an empty list
 * returns 0 and leaves _winner unchanged. The entries are copied into _xboard1 first, so the input
 * list is not reordered.
 */
public int  _get_winner(anywheresoftware.b4a.objects.collections.List _xboard) throws Exception{
String _card = "";
int _count = 0;
String _test = "";
anywheresoftware.b4a.objects.collections.List _two = null;
anywheresoftware.b4a.objects.collections.List _xsort = null;
anywheresoftware.b4a.objects.collections.List _xboard1 = null;
int _i = 0;
_xsort = new anywheresoftware.b4a.objects.collections.List();
_xboard1 = new anywheresoftware.b4a.objects.collections.List();
_xsort.Initialize();
_xboard1.Initialize();
_xboard1.AddAll(_xboard);
if (_xboard1.getSize()!=0) { 
 // placeholders, so each card can be inserted at its player's position
{
final int step8 = 1;
final int limit8 = (int) (_xboard1.getSize()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8)) ) {
_xsort.Add((Object)("test"));
 }
};
{
final int step11 = 1;
final int limit11 = (int) (_xboard1.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11)) ) {
// Example: entries for seats 2 and then 0 with two placeholders. Inserting at 2 gives
// [test,test,s2], inserting at 0 gives [s0,test,test,s2], and removing the placeholders leaves
// [s0,s2].
_card = BA.ObjectToString(_xboard1.Get(_i));
 // the character at index 6 holds the player number
_xsort.InsertAt((int) (Double.parseDouble(BA.ObjectToString(_card.charAt((int) (6))))),(Object)(_card));
 }
};
{
final int step15 = -1;
final int limit15 = (int) (0);
// Placeholders are removed from the end backwards so RemoveAt does not shift indexes that are
// still to be visited.
_i = (int) (_xsort.getSize()-1) ;
for (;(step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15) ;_i = ((int)(0 + _i + step15)) ) {
if ((_xsort.Get(_i)).equals((Object)("test"))) { 
_xsort.RemoveAt(_i);};
 }
};
_xboard1.Clear();
_xboard1.AddAll(_xsort);
 // collect the spades that cut a non-spade lead
_xsort.Initialize();
{
final int step21 = 1;
final int limit21 = (int) (_xboard1.getSize()-1);
_i = (int) (0) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ;_i = ((int)(0 + _i + step21)) ) {
_card = BA.ObjectToString(_xboard1.Get(_i));
// A spade counts as a cut only when the lead was not a spade; with a spade lead _count stays 0.
if (_card.charAt((int) (1))==BA.ObjectToChar("S") && _first_card.charAt((int) (1))!=BA.ObjectToChar("S")) { 
_count = (int) (_count+1);
_xsort.Add(_xboard1.Get(_i));
// Here _winner briefly holds a list index; each branch below replaces it with a seat digit.
_winner = _i;
 };
 }
};
// One cutting spade wins outright; two or three are ranked with _sort_list in descending order,
// and the seat of the highest one wins.
if (_count==1) { 
_test = BA.ObjectToString(_xsort.Get((int) (0)));
_winner = (int) (Double.parseDouble(BA.ObjectToString(_test.charAt((int) (6)))));
 }else if(_count==2) { 
_two = _sort_list(_xsort,"D");
_test = BA.ObjectToString(_two.Get((int) (0)));
_winner = (int) (Double.parseDouble(BA.ObjectToString(_test.charAt((int) (6)))));
 }else if(_count==3) { 
_two = _sort_list(_xsort,"D");
_test = BA.ObjectToString(_two.Get((int) (0)));
_winner = (int) (Double.parseDouble(BA.ObjectToString(_test.charAt((int) (6)))));
 }else {
// Otherwise the whole input list is ranked in descending order and the top entry's seat wins. The
// ranking reads only the rank character, and "1x.png" blanks sort after digits 2 to 9, so they
// rank below any real card.
_xsort = _sort_list(_xboard,"D");
_test = BA.ObjectToString(_xsort.Get((int) (0)));
_winner = (int) (Double.parseDouble(BA.ObjectToString(_test.charAt((int) (6)))));
 };
return _winner;
 };
return 0;
}
/**
 * Compares the ranks (first characters) of _card and _test, returning _i when _card ranks higher
 * and the _winner passed in otherwise; suits are ignored. The order is A, K, Q, J, T, then digits
 * by value, and an A in _card always returns _i, even against an A. Example: a Q against a 9
 * returns _i, while a 7 against an 8 keeps _winner.
 */
public int  _get_winning_player(String _card,String _test,int _i,int _winner) throws Exception{
if (_card.charAt((int) (0))==BA.ObjectToChar("A")) { 
_winner = _i;
 }else if(_test.charAt((int) (0))!=BA.ObjectToChar("A")) { 
if (_card.charAt((int) (0))==BA.ObjectToChar("K")) { 
if (_test.charAt((int) (0))==BA.ObjectToChar("A")) { 
 }else {
_winner = _i;
 };
 }else if(_card.charAt((int) (0))==BA.ObjectToChar("Q")) { 
if (_test.charAt((int) (0))==BA.ObjectToChar("K") || _test.charAt((int) (0))==BA.ObjectToChar("A")) { 
 }else {
_winner = _i;
 };
 }else if(_card.charAt((int) (0))==BA.ObjectToChar("J")) { 
if (_test.charAt((int) (0))==BA.ObjectToChar("Q") || _test.charAt((int) (0))==BA.ObjectToChar("K") || _test.charAt((int) (0))==BA.ObjectToChar("A")) { 
 }else {
_winner = _i;
 };
 }else if(_card.charAt((int) (0))==BA.ObjectToChar("T")) { 
if (_test.charAt((int) (0))==BA.ObjectToChar("J") || _test.charAt((int) (0))==BA.ObjectToChar("Q") || _test.charAt((int) (0))==BA.ObjectToChar("K") || _test.charAt((int) (0))==BA.ObjectToChar("A")) { 
 }else {
_winner = _i;
 };
 }else {
if (_test.charAt((int) (0))==BA.ObjectToChar("T") || _test.charAt((int) (0))==BA.ObjectToChar("J") || _test.charAt((int) (0))==BA.ObjectToChar("Q") || _test.charAt((int) (0))==BA.ObjectToChar("K") || _test.charAt((int) (0))==BA.ObjectToChar("A")) { 
 }else {
 // both are number cards
_card = BA.ObjectToString(_card.charAt((int) (0)));
_test = BA.ObjectToString(_test.charAt((int) (0)));
// Only the first character is parsed, so these ranks must be single digits.
if ((int)(Double.parseDouble(_card))>(int)(Double.parseDouble(_test))) { 
_winner = _i;
 };
 };
 };
 };
return _winner;
}
/**
 * Picks seat _inum's card from _xsuit, its cards of the led suit, and treats spades as cuts. Trial
 * tables are padded with blanks: two when the table holds two cards and one otherwise, so a
 * three-card table also reaches four entries. The _pass_back argument is only a starting value,
 * and every path replaces it.
 */
public String  _if_non_spade(anywheresoftware.b4a.objects.collections.List _xsuit,int _inum,String _pass_back) throws Exception{
anywheresoftware.b4a.objects.collections.List _otherlist = null;
anywheresoftware.b4a.objects.collections.List _newb = null;
anywheresoftware.b4a.objects.collections.List _spades = null;
anywheresoftware.b4a.objects.collections.List _hearts = null;
anywheresoftware.b4a.objects.collections.List _diamonds = null;
anywheresoftware.b4a.objects.collections.List _clubs = null;
anywheresoftware.b4a.objects.collections.List _all_player_cards = null;
anywheresoftware.b4a.objects.collections.List _g = null;
anywheresoftware.b4a.objects.collections.List _board_spades = null;
String _card = "";
int _partner = 0;
int _i = 0;
_otherlist = new anywheresoftware.b4a.objects.collections.List();
_newb = new anywheresoftware.b4a.objects.collections.List();
_spades = new anywheresoftware.b4a.objects.collections.List();
_hearts = new anywheresoftware.b4a.objects.collections.List();
_diamonds = new anywheresoftware.b4a.objects.collections.List();
_clubs = new anywheresoftware.b4a.objects.collections.List();
_all_player_cards = new anywheresoftware.b4a.objects.collections.List();
_all_player_cards.Initialize();
_all_player_cards.AddAll(_p[_inum]._get_all_player_cards());
_spades.Initialize();
_hearts.Initialize();
_diamonds.Initialize();
_clubs.Initialize();
_spades.AddAll(_p[_inum]._get_spades());
_hearts.AddAll(_p[_inum]._get_hearts());
_diamonds.AddAll(_p[_inum]._get_diamonds());
_clubs.AddAll(_p[_inum]._get_clubs());
_otherlist.Initialize();
_newb.Initialize();
if (_inum==2) { 
_partner = (int) (0);
 }else if(_inum==1) { 
_partner = (int) (3);
 }else if(_inum==0) { 
_partner = (int) (2);
 }else {
_partner = (int) (1);
 };
// A lone card of the led suit is forced.
if (_xsuit.getSize()==1) { 
_pass_back = BA.ObjectToString(_xsuit.Get((int) (0)));
 }else if(_xsuit.getSize()==0) { 
_newb.Initialize();
_newb.AddAll(_board_cards);
if (_board_cards.getSize()==2) { 
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
 }else {
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
 };
 // partner already wins the trick: throw away the lowest side card
if (_get_winner(_newb)==_partner) { 
_otherlist.Clear();
_otherlist.AddAll(_clubs);
_otherlist.AddAll(_hearts);
_otherlist.AddAll(_diamonds);
if (_otherlist.getSize()==0) { 
_pass_back = BA.ObjectToString(_sort_list(_all_player_cards,"A").Get((int) (0)));
 }else {
_pass_back = BA.ObjectToString(_sort_list(_otherlist,"A").Get((int) (0)));
 };
 }else {
// The partner is not winning, so the seat considers cutting, starting from its highest spade.
if (_spades.getSize()!=0) { 
_g = _sort_list(_spades,"D");
_pass_back = BA.ObjectToString(_g.Get((int) (0)));
_board_spades = new anywheresoftware.b4a.objects.collections.List();
_board_spades.Initialize();
for (_i = 0;_i <= _board_cards.getSize()-1;_i++) {
_card = BA.ObjectToString(_board_cards.Get(_i));
if (_card.charAt((int) (1))==BA.ObjectToChar("S")) { 
_board_spades.Add((Object)(_card));
 };
}
// No spade is on the table yet, so the lowest spade is enough to take the trick.
if (_board_spades.getSize()==0) { 
_g = _sort_list(_g,"A");
_pass_back = BA.ObjectToString(_g.Get((int) (0)));
 }else {
// Spades are already on the table: our highest is added and the spades are ranked. Table entries
// carry a seat digit and ours does not, so the equality test below can match only our own card.
_board_spades.Add((Object)(_pass_back));
_board_spades = _sort_list(_board_spades,"D");
 };
if (_board_spades.getSize()!=0) { 
// Our best spade does not rank first, so the seat discards its lowest club, heart or diamond, or
// its lowest card of all when only spades remain.
if (!(_board_spades.Get((int) (0))).equals((Object)(_pass_back))) { 
_otherlist.Clear();
_otherlist.AddAll(_clubs);
_otherlist.AddAll(_hearts);
_otherlist.AddAll(_diamonds);
if (_otherlist.getSize()==0) { 
return BA.ObjectToString(_sort_list(_all_player_cards,"A").Get((int) (0)));
 };
_pass_back = BA.ObjectToString(_sort_list(_otherlist,"A").Get((int) (0)));
 };
return _pass_back;
 };
return BA.ObjectToString(_sort_list(_g,"A").Get((int) (0)));
 };
// Void in the led suit and no spades: discard the lowest club, heart or diamond.
_otherlist.Clear();
_otherlist.AddAll(_clubs);
_otherlist.AddAll(_hearts);
_otherlist.AddAll(_diamonds);
_pass_back = BA.ObjectToString(_sort_list(_otherlist,"A").Get((int) (0)));
 };
 }else {
// Two or more cards of the led suit: first test whether the partner already wins.
_newb.AddAll(_board_cards);
if (_board_cards.getSize()==2) { 
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
 }else {
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
 };
if (_get_winner(_newb)!=_partner) { 
 // the trick has been cut already: play low
for (_i = 0;_i <= _board_cards.getSize()-1;_i++) {
if (BA.ObjectToString(_board_cards.Get(_i)).charAt((int) (1))==BA.ObjectToChar("S")) { 
return BA.ObjectToString(_sort_list(_xsuit,"A").Get((int) (0)));
 };
}
// No cut on the table: try the highest card of the suit with one blank and keep it if it wins,
// otherwise play the lowest.
_g = _sort_list(_xsuit,"D");
_card = BA.ObjectToString(_g.Get((int) (0)));
_newb.Clear();
_newb.AddAll(_board_cards);
_newb.Add((Object)(_card+BA.NumberToString(_inum)));
if (_board_cards.getSize()==2) { 
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
 }else {
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
 };
// The outcome is read from the _winner field that this call sets, not from its return value.
_get_winner(_newb);
if (_winner==_inum) { 
return BA.ObjectToString(_g.Get((int) (0)));
 };
return BA.ObjectToString(_sort_list(_g,"A").Get((int) (0)));
 };
// The partner already wins, so the seat plays its lowest card of the led suit.
_pass_back = BA.ObjectToString(_sort_list(_xsuit,"A").Get((int) (0)));
 };
return _pass_back;
}
/**
 * Chooses seat _inum's card when spades are led, from copies of its spades and of its whole hand;
 * _pass_back is only a starting value, and every branch replaces it.
 */
public String  _if_spade(int _inum,String _pass_back) throws Exception{
anywheresoftware.b4a.objects.collections.List _g = null;
anywheresoftware.b4a.objects.collections.List _newb = null;
anywheresoftware.b4a.objects.collections.List _spades = null;
anywheresoftware.b4a.objects.collections.List _all_player_cards = null;
anywheresoftware.b4a.objects.collections.List _xss = null;
anywheresoftware.b4a.objects.collections.List _two = null;
int _partner = 0;
_g = new anywheresoftware.b4a.objects.collections.List();
_newb = new anywheresoftware.b4a.objects.collections.List();
_spades = new anywheresoftware.b4a.objects.collections.List();
_all_player_cards = new anywheresoftware.b4a.objects.collections.List();
_all_player_cards.Initialize();
_all_player_cards.AddAll(_p[_inum]._get_all_player_cards());
_spades.Initialize();
_spades.AddAll(_p[_inum]._get_spades());
_newb.Initialize();
_g.Initialize();
if (_inum==2) { 
_partner = (int) (0);
 }else if(_inum==1) { 
_partner = (int) (3);
 }else if(_inum==0) { 
_partner = (int) (2);
 }else {
_partner = (int) (1);
 };
// A lone spade is forced; with no spades the lowest card of any suit is discarded.
if (_spades.getSize()==1) { 
_pass_back = BA.ObjectToString(_spades.Get((int) (0)));
 }else if(_spades.getSize()==0) { 
_pass_back = BA.ObjectToString(_sort_list(_all_player_cards,"A").Get((int) (0)));
 }else {
_newb.AddAll(_board_cards);
if (_board_cards.getSize()==2) { 
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
 }else {
_newb.Add((Object)("1x.png"+BA.NumberToString(_inum)));
 };
 // partner already wins the trick: play the lowest spade
if (_get_winner(_newb)==_partner) { 
_g.AddAll(_spades);
_xss = _sort_list(_g,"A");
if (_xss.getSize()!=0 && _xss!= null) { 
_pass_back = BA.ObjectToString(_xss.Get((int) (0)));
 }else {
_pass_back = BA.ObjectToString(_sort_list(_spades,"A").Get((int) (0)));
 };
 }else {
// The partner is not winning, so the highest spade is taken as the play.
_xss = _sort_list(_spades,"D");
_pass_back = BA.ObjectToString(_xss.Get((int) (0)));
_newb.Add((Object)(_pass_back));
_newb.Add((Object)(""));
_two = _sort_list(_xss,"D");
if (!_pass_back.equals(BA.ObjectToString(_two.Get((int) (0))))) { 
if (_two.getSize()==0) { 
_pass_back = BA.ObjectToString(_sort_list(_all_player_cards,"A").Get((int) (0)));
 }else {
_pass_back = BA.ObjectToString(_sort_list(_two,"A").Get((int) (0)));
 };
 };
 };
 };
return _pass_back;
}
/**
 * Must run before any other method: innerInitialize creates the lists and players through
 * _class_globals, then each list and each of the four players is initialized with this instance's
 * BA.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
int _i = 0;
innerInitialize(ba);
_board_cards.Initialize();
_all_cards_played.Initialize();
_win = __c.False;
{
final int step4 = 1;
final int limit4 = (int) (3);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4)) ) {
_p[_i]._initialize(this.ba);
 }
};
_spades.Initialize();
_hearts.Initialize();
_diamonds.Initialize();
_clubs.Initialize();
return "";
}
/**
 * Returns an empty string and changes no state; _playing below does the same.
 */
public String  _leading_card() throws Exception{
return "";
}
/**
 * Returns the list from the player's _get_all_player_cards without copying it here; the pickers
 * copy it with AddAll before changing anything.
 */
public anywheresoftware.b4a.objects.collections.List  _player_x_cards(int _iplayer) throws Exception{
return _p[_iplayer]._get_all_player_cards();
}
public String  _playing() throws Exception{
return "";
}
/**
 * Starts a new hand: clears the hand history, the suit lists and the table, then each seat's bid
 * and books. The lead, suit and winner fields keep their values.
 */
public String  _reset_all_cards() throws Exception{
int _x = 0;
_all_cards_played.Clear();
_spades.Clear();
_hearts.Clear();
_diamonds.Clear();
_clubs.Clear();
_board_cards.Clear();
{
final int step7 = 1;
final int limit7 = (int) (3);
_x = (int) (0) ;
for (;(step7 > 0 && _x <= limit7) || (step7 < 0 && _x >= limit7) ;_x = ((int)(0 + _x + step7)) ) {
_clear_bid_books(_x);
 }
};
return "";
}
/**
 * Delegates to seat _player's object; _player must be 0 to 3.
 */
public int  _return_bid(int _player) throws Exception{
return _p[_player]._return_bid();
}
public int  _return_books(int _player) throws Exception{
return _p[_player]._return_books();
}
public String  _return_suit() throws Exception{
return _suit;
}
/**
 * Same value as _get_actual_winner, returned as a string.
 */
public String  _return_winner() throws Exception{
return BA.NumberToString(_winner);
}
public String  _set_first_card(String _ss) throws Exception{
_first_card = _ss;
return "";
}
/**
 * Always returns 0; the stored seat is not echoed back.
 */
public int  _set_first_player(int _player) throws Exception{
_first_player = _player;
return 0;
}
public String  _set_winner(int _iwinner) throws Exception{
_winner = _iwinner;
return "";
}
/**
 * Orders cards by rank character only, ignoring suit. It builds groups for A, Z or W, K, Q, J, T
 * and everything else, then joins them. "D" gives Z/W, A, K, Q, J, T, then the rest, and any other
 * order reverses this. Only the Z/W group and the remainder group are sorted as strings; the other
 * groups keep their input order.
 */
public anywheresoftware.b4a.objects.collections.List  _sort_list(anywheresoftware.b4a.objects.collections.List _slist,String _order) throws Exception{
anywheresoftware.b4a.objects.collections.List _ysort = null;
anywheresoftware.b4a.objects.collections.List _queens = null;
anywheresoftware.b4a.objects.collections.List _kings = null;
anywheresoftware.b4a.objects.collections.List _t = null;
anywheresoftware.b4a.objects.collections.List _jacks = null;
anywheresoftware.b4a.objects.collections.List _aces = null;
anywheresoftware.b4a.objects.collections.List _jockers = null;
anywheresoftware.b4a.objects.collections.List _ones = null;
String _x = "";
int _i = 0;
_ysort = new anywheresoftware.b4a.objects.collections.List();
_queens = new anywheresoftware.b4a.objects.collections.List();
_kings = new anywheresoftware.b4a.objects.collections.List();
_t = new anywheresoftware.b4a.objects.collections.List();
_jacks = new anywheresoftware.b4a.objects.collections.List();
_aces = new anywheresoftware.b4a.objects.collections.List();
_jockers = new anywheresoftware.b4a.objects.collections.List();
_ones = new anywheresoftware.b4a.objects.collections.List();
_queens.Initialize();
_kings.Initialize();
_t.Initialize();
_jacks.Initialize();
_aces.Initialize();
_jockers.Initialize();
_ones.Initialize();
// An empty input skips grouping and comes back as the same list object, not a new one.
if (_slist.getSize()!=0 && _slist!= null) { 
_x = BA.ObjectToString(_slist.Get((int) (0)));
{
final int step19 = 1;
final int limit19 = (int) (_slist.getSize()-1);
_i = (int) (0) ;
for (;(step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19) ;_i = ((int)(0 + _i + step19)) ) {
_x = BA.ObjectToString(_slist.Get(_i));
// The first character picks the group; anything other than A, Z, W, K, Q, J or T, such as a digit
// rank or a "1x.png" blank, goes to _ones.
if (_x.charAt((int) (0))==BA.ObjectToChar("A")) { 
_aces.Add((Object)(_x));}
else 
{ if (_x.charAt((int) (0))==BA.ObjectToChar("Z") || _x.charAt((int) (0))==BA.ObjectToChar("W")) { 
_jockers.Add((Object)(_x));}
else 
{ if (_x.charAt((int) (0))==BA.ObjectToChar("K")) { 
_kings.Add((Object)(_x));}
else 
{ if (_x.charAt((int) (0))==BA.ObjectToChar("Q")) { 
_queens.Add((Object)(_x));}
else 
{ if (_x.charAt((int) (0))==BA.ObjectToChar("J")) { 
_jacks.Add((Object)(_x));}
else 
{ if (_x.charAt((int) (0))==BA.ObjectToChar("T")) { 
_t.Add((Object)(_x));}
else 
{ _ones.Add((Object)(_x));
 }}}}}}
;
 }
};
_jockers.Sort(__c.False);
 // "D" sorts from the highest card down, anything else from the lowest up
if ((_order).equals("D")) { 
// The remainder sorts in descending string order, so single-digit ranks come out from 9 down to 2;
// for example Q, 3, A, 9 become A, Q, 9, 3.
_ones.Sort(__c.False);
_jockers.Sort(__c.False);
_ysort.Initialize();
_ysort.AddAll(_jockers);
_ysort.AddAll(_aces);
_ysort.AddAll(_kings);
_ysort.AddAll(_queens);
_ysort.AddAll(_jacks);
_ysort.AddAll(_t);
_ysort.AddAll(_ones);
 }else {
// Ascending puts the remainder first, so a "1x.png" blank or a low digit comes before the honours.
_ones.Sort(__c.True);
_ysort.Initialize();
_jockers.Sort(__c.True);
_ysort.AddAll(_ones);
_ysort.AddAll(_t);
_ysort.AddAll(_jacks);
_ysort.AddAll(_queens);
_ysort.AddAll(_kings);
_ysort.AddAll(_aces);
_ysort.AddAll(_jockers);
 };
 }else {
_ysort = _slist;
 };
return _ysort;
}
/**
 * Picks seat _inum's card when _get_playing_card_2 finds two or more entries on the table, working
 * from the led suit in _suit. _led_suit_cards holds the seat's cards of that suit, and _discards
 * holds its non-spade cards outside that suit. The choice tries cards on trial tables padded with
 * blanks and keeps the first that wins for this seat.
 */
public String  _xboard_3(int _inum) throws Exception{
anywheresoftware.b4a.objects.collections.List _clonexboard = null;
anywheresoftware.b4a.objects.collections.List _spades = null;
anywheresoftware.b4a.objects.collections.List _hearts = null;
anywheresoftware.b4a.objects.collections.List _diamonds = null;
anywheresoftware.b4a.objects.collections.List _clubs = null;
anywheresoftware.b4a.objects.collections.List _discards = null;
anywheresoftware.b4a.objects.collections.List _led_suit_cards = null;
anywheresoftware.b4a.objects.collections.List _allplayercards = null;
anywheresoftware.b4a.objects.collections.List _g = null;
String _pass_back = "";
int _partner = 0;
_clonexboard = new anywheresoftware.b4a.objects.collections.List();
_allplayercards = new anywheresoftware.b4a.objects.collections.List();
_led_suit_cards = new anywheresoftware.b4a.objects.collections.List();
_discards = new anywheresoftware.b4a.objects.collections.List();
_led_suit_cards.Initialize();
_discards.Initialize();
_allplayercards.Initialize();
_allplayercards.AddAll(_p[_inum]._get_all_player_cards());
_spades = new anywheresoftware.b4a.objects.collections.List();
_hearts = new anywheresoftware.b4a.objects.collections.List();
_diamonds = new anywheresoftware.b4a.objects.collections.List();
_clubs = new anywheresoftware.b4a.objects.collections.List();
_spades.Initialize();
_hearts.Initialize();
_diamonds.Initialize();
_clubs.Initialize();
_spades.AddAll(_p[_inum]._get_spades());
_hearts.AddAll(_p[_inum]._get_hearts());
_diamonds.AddAll(_p[_inum]._get_diamonds());
_clubs.AddAll(_p[_inum]._get_clubs());
_clonexboard.Initialize();
if ((_suit).equals("S")) { 
_led_suit_cards.AddAll(_spades);
_discards.AddAll(_hearts);
_discards.AddAll(_clubs);
_discards.AddAll(_diamonds);
 }else if((_suit).equals("H")) { 
_led_suit_cards.AddAll(_hearts);
_discards.AddAll(_clubs);
_discards.AddAll(_diamonds);
 }else if((_suit).equals("D")) { 
_led_suit_cards.AddAll(_diamonds);
_discards.AddAll(_hearts);
_discards.AddAll(_clubs);
 }else {
_led_suit_cards.AddAll(_clubs);
_discards.AddAll(_hearts);
_discards.AddAll(_diamonds);
 };
if (_inum==2) { 
_partner = (int) (0);
 }else if(_inum==1) { 
_partner = (int) (3);
 }else if(_inum==0) { 
_partner = (int) (2);
 }else {
_partner = (int) (1);
 };
// A lone card of the led suit is forced.
if (_led_suit_cards.getSize()==1) { 
_pass_back = BA.ObjectToString(_led_suit_cards.Get((int) (0)));
 }else if(_led_suit_cards.getSize()==0) { 
 // no card of the led suit
_clonexboard.Clear();
_clonexboard.AddAll(_board_cards);
// Blanks pad the trial table: one, two or three, depending on how many cards are already down.
if (_board_cards.getSize()==1) { 
_clonexboard.Add((Object)("1x.png"+BA.NumberToString(_inum)));
 }else if(_board_cards.getSize()==2) { 
_clonexboard.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_clonexboard.Add((Object)("1x.png"+BA.NumberToString(_inum)));
 }else {
_clonexboard.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_clonexboard.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_clonexboard.Add((Object)("1x.png"+BA.NumberToString(_inum)));
 };
// The partner is winning, so the seat discards its lowest side card, or its lowest card of all
// when it has no side card.
if (_get_winner(_clonexboard)==_partner) { 
if (_discards.getSize()==0) { 
_pass_back = BA.ObjectToString(_sort_list(_allplayercards,"A").Get((int) (0)));
 }else {
_pass_back = BA.ObjectToString(_sort_list(_discards,"A").Get((int) (0)));
 };
 }else {
_clonexboard.Clear();
_clonexboard.AddAll(_board_cards);
// The partner is not winning and the seat holds no spades, so it throws its lowest card.
if (_spades.getSize()==0) {
_pass_back = BA.ObjectToString(_sort_list(_allplayercards,"A").Get((int) (0)));
 }else {
 // try the lowest spade first, then the highest
_g = _sort_list(_spades,"A");
_pass_back = BA.ObjectToString(_g.Get((int) (0)));
_clonexboard.Add((Object)(_pass_back+BA.NumberToString(_inum)));
_clonexboard.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_clonexboard.Add((Object)("1x.png"+BA.NumberToString(_inum)));
// The lowest spade loses the trial, so the highest is tried; if that also loses, the seat discards
// instead of spending a spade.
if (_get_winner(_clonexboard)!=_inum) { 
_clonexboard.Clear();
_clonexboard.AddAll(_board_cards);
_pass_back = BA.ObjectToString(_sort_list(_g,"D").Get((int) (0)));
_clonexboard.Add((Object)(_pass_back+BA.NumberToString(_inum)));
_clonexboard.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_clonexboard.Add((Object)("1x.png"+BA.NumberToString(_inum)));
if (_get_winner(_clonexboard)!=_inum) { 
if (_discards.getSize()==0) {
_pass_back = BA.ObjectToString(_sort_list(_allplayercards,"A").Get((int) (0)));
 }else {
_pass_back = BA.ObjectToString(_sort_list(_discards,"A").Get((int) (0)));
 };
 };
 };
 };
 };
 }else if(_led_suit_cards.getSize()==1) { 
_pass_back = BA.ObjectToString(_led_suit_cards.Get((int) (0)));
 }else {
 // play the highest card of the led suit if it wins, otherwise the lowest
_clonexboard.Clear();
_clonexboard.AddAll(_board_cards);
_g = _sort_list(_led_suit_cards,"D");
_pass_back = BA.ObjectToString(_g.Get((int) (0)));
_clonexboard.Add((Object)(_pass_back+BA.NumberToString(_inum)));
_clonexboard.Add((Object)("1x.png"+BA.NumberToString(_inum)));
_clonexboard.Add((Object)("1x.png"+BA.NumberToString(_inum)));
if (_get_winner(_clonexboard)!=_inum) { 
_pass_back = BA.ObjectToString(_sort_list(_g,"A").Get((int) (0)));
 };
 };
return _pass_back;
}
/**
 * Records the sender for BA, then reports SubNotFound for every name, so this class dispatches no
 * sub by name.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
