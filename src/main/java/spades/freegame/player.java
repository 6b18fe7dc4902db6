/*
 * Holds one seat's hand as four suit lists, sorted on each card's second letter, along with its
 * bid, its count of books won and a list of suits. _initialize must run first: it creates the
 * lists through _class_globals and then initializes them, and the other methods assume both steps
 * have run. The getters hand out the live suit lists, while _get_all_player_cards returns a new
 * list that combines them.
 */
package spades.freegame;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class player 
	extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the first instance to initialize loads the sub table and later instances reuse
     * it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "spades.freegame.player");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
  
        }
        // Either path runs _class_globals, which creates the lists and zeroes the bid and books.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", spades.freegame.player.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _spades = null;
public anywheresoftware.b4a.objects.collections.List _hearts = null;
public anywheresoftware.b4a.objects.collections.List _diamonds = null;
public anywheresoftware.b4a.objects.collections.List _clubs = null;
public anywheresoftware.b4a.objects.collections.List _cutting = null;
public int _bid = 0;
public int _books = 0;
public String  _add_bid(int _ibid) throws Exception{
// Overwrites any earlier bid.
_bid = _ibid;
return "";
}
public String  _add_books(int _n) throws Exception{
// Adds to a running count that only _class_globals and _clear_bid_books reset.
_books = (int) (_books+_n);
return "";
}
public String  _add_cards(String _card) throws Exception{
 // the letter at index 1 is the suit
if (_card.charAt((int) (1))==BA.ObjectToChar("S")) { 
_spades.Add((Object)(_card));
 }else if(_card.charAt((int) (1))==BA.ObjectToChar("H")) { 
_hearts.Add((Object)(_card));
 }else if(_card.charAt((int) (1))==BA.ObjectToChar("D")) { 
_diamonds.Add((Object)(_card));
 }else if(_card.charAt((int) (1))==BA.ObjectToChar("C")) { 
_clubs.Add((Object)(_card));
 };
return "";
}
public String  _add_cutting(String _suit) throws Exception{
_cutting.Add((Object)(_suit));
return "";
}
public String  _class_globals() throws Exception{
// The lists are created but not initialized here; _initialize does that, and Add on an
// uninitialized list would fail.
_spades = new anywheresoftware.b4a.objects.collections.List();
_hearts = new anywheresoftware.b4a.objects.collections.List();
_diamonds = new anywheresoftware.b4a.objects.collections.List();
_clubs = new anywheresoftware.b4a.objects.collections.List();
_cutting = new anywheresoftware.b4a.objects.collections.List();
_bid = 0;
_books = 0;
return "";
}
public String  _clear_bid_books() throws Exception{
_bid = (int) (0);
_books = (int) (0);
return "";
}
public String  _clear_player() throws Exception{
// Bid, books and the cutting list are left as they are.
_spades.Clear();
_hearts.Clear();
_diamonds.Clear();
_clubs.Clear();
return "";
}
public anywheresoftware.b4a.objects.collections.List  _get_all_player_cards() throws Exception{
anywheresoftware.b4a.objects.collections.List _all = null;
_all = new anywheresoftware.b4a.objects.collections.List();
_all.Initialize();
// The result holds spades, hearts, diamonds and clubs in that order, with each suit's cards in the
// order they were added.
_all.AddAll(_spades);
_all.AddAll(_hearts);
_all.AddAll(_diamonds);
_all.AddAll(_clubs);
return _all;
}
public anywheresoftware.b4a.objects.collections.List  _get_clubs() throws Exception{
// Returns the live list, so a caller's changes alter the hand.
return _clubs;
}
public anywheresoftware.b4a.objects.collections.List  _get_diamonds() throws Exception{
return _diamonds;
}
public anywheresoftware.b4a.objects.collections.List  _get_hearts() throws Exception{
return _hearts;
}
public anywheresoftware.b4a.objects.collections.List  _get_partner_cutting_suit() throws Exception{
return _cutting;
}
public anywheresoftware.b4a.objects.collections.List  _get_spades() throws Exception{
return _spades;
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
_spades.Initialize();
_hearts.Initialize();
_diamonds.Initialize();
_clubs.Initialize();
_cutting.Initialize();
return "";
}
public String  _remove_card(String _card,int _player) throws Exception{
anywheresoftware.b4a.objects.collections.List _xsuit = null;
int _i = 0;
if (_card.charAt((int) (1))==BA.ObjectToChar("S")) { 
_xsuit = _spades;
 }else if(_card.charAt((int) (1))==BA.ObjectToChar("H")) { 
_xsuit = _hearts;
 }else if(_card.charAt((int) (1))==BA.ObjectToChar("D")) { 
_xsuit = _diamonds;
 }else {
_xsuit = _clubs;
 };
// Walking backward keeps RemoveAt from shifting entries not yet checked, so every copy equal to
// the card is removed.
for (_i = _xsuit.getSize()-1;_i >= 0;_i--) {
if ((_xsuit.Get(_i)).equals((Object)(_card))) { 
_xsuit.RemoveAt(_i);};
}
return "";
}
public int  _return_bid() throws Exception{
return _bid;
}
public int  _return_books() throws Exception{
return _books;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// No sub is served through this path; the sender is stored and SubNotFound is returned.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
