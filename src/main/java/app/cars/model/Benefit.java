package app.cars.model;

/**
 * One row of a price or benefit breakup: a title and its already formatted amount, listed by
 * BenefitsAdapter.
 */
public class Benefit {
    public String title;
    public String price;

    public Benefit(String title, String price) {
        this.title = title;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }
}
