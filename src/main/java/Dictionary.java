import java.util.Random;

/**
 * Slovnik hadanych slov
 */
public final class Dictionary {

	// slova jen z pismen A-Z, ktera nabizi klavesnice
	private static final String[] WORDS = {
		"SIBENICE", "TELEFON", "KLAVESNICE", "ZAHRADA", "POCITAC",
		"SLUNCE", "KNIHA", "OBRAZOVKA", "HRANICE", "MOTORKA",
		"VESNICE", "PAPOUSEK", "ZVONEK", "JABLKO", "KOCKA"
	};
	
	private Random random = new Random();
	private char[] word;
	
	// nahodne slovo pro novou hru
	public final char[] nextWord() {
		
		word = WORDS[random.nextInt(WORDS.length)].toCharArray();
		return word;
	}
	
	// vsechny pozice pismene v poslednim slove
	public final int[] positionsOf(char ch) {
		
		int count = 0;
		
		for ( int i = 0; i < word.length; i++ ) {
			if ( word[i] == ch ) {
				count++;
			}
		}
		
		int[] positions = new int[count];
		
		for ( int i = 0, j = 0; i < word.length; i++ ) {
			if ( word[i] == ch ) {
				positions[j++] = i;
			}
		}
		return positions;
	}
}
