// Part of the stand-in for com.google.ai.client.generativeai.GenerativeModel (the Google
// generative AI client is not served): the small table of plants it answers from, one per
// dominant picture colour, and the "no plant found" answer.
package com.google.ai.client.generativeai

import standin.PictureColours

internal class PlantAnswer(
    private val name: String,
    private val details: String,
    private val classification: List<Pair<String, String>>,
    private val characteristics: List<Pair<String, String>>,
    private val requirements: List<Pair<String, String>>,
    private val care: List<Pair<String, String>>,
    private val uses: List<Pair<String, String>>,
    private val growth: List<Pair<String, String>>,
    private val geography: List<Pair<String, String>>,
    private val funFacts: List<Pair<String, String>>
) {
    /** The sections "-1:" to "-10:" on one line; titled values inside a section as "Title: value". */
    fun answer(): String {
        val titled = listOf(characteristics, requirements, care, uses, growth, geography, funFacts)
            .map { section -> section.joinToString(" ") { "${it.first}: ${it.second}" } }
        val sections = listOf(name, details, classification.joinToString(", ") { "${it.first}: ${it.second}" }) + titled
        return sections.mapIndexed { index, text -> "-${index + 1}: $text" }.joinToString(" ")
    }
}

/**
 * Fixed answers for four colour kinds. The real model writes its reply from the prompt and image,
 * so its text can vary between calls, while this text never does.
 */
internal object PlantAnswers {

    const val NO_PLANT_FOUND = "No plant found"

    private val goldenPothos = PlantAnswer(
        name = "Golden Pothos",
        details = "Golden pothos is an evergreen climbing vine and one of the most common house plants. " +
            "It has glossy, heart-shaped green leaves, often marbled with yellow. " +
            "Indoors it trails from shelves and hanging baskets or climbs a moss pole. " +
            "In the wild its stems climb tree trunks with aerial roots. " +
            "Climbing stems in the wild carry much larger, split leaves than indoor plants. " +
            "It tolerates low light, although bright indirect light keeps the variegation strong. " +
            "It grows fast and roots easily from stem cuttings in water or soil. " +
            "All parts contain calcium oxalate crystals and are toxic to pets and people if chewed. " +
            "It rarely flowers in cultivation. " +
            "It is often called devil's ivy because it is very hard to kill and stays green in the dark.",
        classification = listOf(
            "Scientific Name" to "Epipremnum aureum",
            "Common Name" to "Golden pothos, devil's ivy, money plant",
            "Genus" to "Epipremnum",
            "Family" to "Araceae",
            "Plant Type" to "Evergreen climbing vine",
            "Native Habitat" to "Tropical forests of Mo'orea in the Society Islands, French Polynesia"
        ),
        characteristics = listOf(
            "Size" to "10",
            "Shape" to "Trailing or climbing stems with glossy, heart-shaped leaves and aerial roots at the nodes.",
            "Color" to "Green leaves marbled with yellow or cream.",
            "Colors code" to "#2E7D32 (Dark green), #7CB342 (Leaf green), #FDD835 (Yellow)",
            "Growth Rate" to "Fast-growing.",
            "Life Cycle" to "Perennial."
        ),
        requirements = listOf(
            "Sunlight Needs" to "Bright indirect light; tolerates partial shade and low light.",
            "Watering Needs" to "Medium; let the top of the soil dry out between waterings.",
            "Soil Type" to "Loose, well-draining potting mix with a pH of about 6 to 6.5.",
            "Temperature Range" to "15 to 30 °C (59 to 86 °F); damaged below about 10 °C.",
            "Humidity Requirements" to "Medium to high humidity, but adapts to normal room air."
        ),
        care = listOf(
            "Watering Schedule" to "Every 1 to 2 weeks, when the top 2 to 3 cm of soil is dry; less in winter.",
            "Fertilizer Requirements" to "Balanced liquid house plant fertilizer once a month in spring and summer.",
            "Pruning Guidelines" to "Trim long, bare vines in spring just above a leaf node to keep the plant bushy; the cuttings root easily.",
            "Pest Control" to "Mealybugs, spider mites and scale; wipe the leaves and treat with insecticidal soap or neem oil."
        ),
        uses = listOf(
            "Medicinal Uses" to "None established; the plant is toxic if eaten.",
            "Edible Parts" to "None; all parts are toxic to people, cats and dogs.",
            "Cultural Significance" to "Known as the money plant in parts of Asia, where it is kept for luck and prosperity.",
            "Aesthetic Uses" to "Hanging baskets, shelves, moss poles and indoor ground cover; outdoors in the tropics as a climber.",
            "Air Purification" to "Listed in the 1989 NASA Clean Air Study among plants that take up indoor air pollutants."
        ),
        growth = listOf(
            "Germination" to "Grown from stem cuttings, which root in 2 to 4 weeks; seed is almost never produced.",
            "Maturity Time" to "Vines reach 1 to 2 metres within one to two years indoors.",
            "Flowering Period" to "Almost never flowers in cultivation.",
            "Harvesting Information" to "Not applicable; cuttings can be taken at any time of year."
        ),
        geography = listOf(
            "Distribution" to "Native to French Polynesia; grown worldwide as a house plant and naturalized in tropical forests of Asia, Australia, the Pacific and Florida.",
            "Threat Status" to "Not threatened; invasive in several tropical regions.",
            "Conservation Efforts" to "None needed; some tropical regions run programmes to remove it from native forests."
        ),
        funFacts = listOf(
            "Historical Uses" to "Popular as an easy house plant for decades, often grown in jars of water on windowsills.",
            "Unique Adaptations" to "Its leaves change shape as it climbs, from small juvenile leaves to large split adult leaves on tall trees."
        )
    )

    private val sunflower = PlantAnswer(
        name = "Common Sunflower",
        details = "The common sunflower is a tall annual plant grown for its large yellow flower heads and edible seeds. " +
            "Each head is made of hundreds of tiny disc florets surrounded by bright yellow ray florets. " +
            "The stem is rough and hairy and the leaves are broad and heart-shaped. " +
            "Young flower buds turn to follow the sun during the day. " +
            "Mature heads stop moving and mostly face east. " +
            "It needs full sun and grows quickly in warm weather. " +
            "The seeds are eaten as snacks and pressed for sunflower oil. " +
            "Bees and other pollinators visit the flowers, and birds eat the seeds. " +
            "It was domesticated in North America thousands of years ago. " +
            "Today it is one of the world's major oil crops.",
        classification = listOf(
            "Scientific Name" to "Helianthus annuus",
            "Common Name" to "Common sunflower",
            "Genus" to "Helianthus",
            "Family" to "Asteraceae",
            "Plant Type" to "Annual herbaceous flowering plant",
            "Native Habitat" to "Open prairies and plains of North America"
        ),
        characteristics = listOf(
            "Size" to "10",
            "Shape" to "A single tall, hairy stem with broad heart-shaped leaves and a large flower head of yellow rays around a dark central disc.",
            "Color" to "Yellow ray florets, brown disc and green leaves.",
            "Colors code" to "#FBC02D (Yellow), #5D4037 (Brown), #558B2F (Green)",
            "Growth Rate" to "Fast-growing.",
            "Life Cycle" to "Annual."
        ),
        requirements = listOf(
            "Sunlight Needs" to "Full sun, at least 6 to 8 hours a day.",
            "Watering Needs" to "Medium; drought-tolerant once established, but flowers best with regular deep watering.",
            "Soil Type" to "Well-drained loam with a pH of about 6 to 7.5.",
            "Temperature Range" to "Grows best between 20 and 30 °C (68 to 86 °F); seedlings survive light frost.",
            "Humidity Requirements" to "Low to medium humidity."
        ),
        care = listOf(
            "Watering Schedule" to "Keep seedlings moist; later water deeply once a week, more often in hot, dry weather.",
            "Fertilizer Requirements" to "A light balanced fertilizer at planting; too much nitrogen gives leaves instead of flowers.",
            "Pruning Guidelines" to "No pruning needed; stake tall stems against wind and remove side shoots for one large head.",
            "Pest Control" to "Aphids, sunflower moth caterpillars and seed-eating birds and squirrels; use insecticidal soap and cover ripening heads with netting."
        ),
        uses = listOf(
            "Medicinal Uses" to "The seed oil is used in skin care, and the seeds were used in folk remedies for coughs and colds.",
            "Edible Parts" to "Seeds eaten raw or roasted and pressed for oil; sprouts and young flower buds are also eaten.",
            "Cultural Significance" to "A symbol of the sun for peoples of the Americas, the national flower of Ukraine, and a symbol of loyalty and adoration.",
            "Aesthetic Uses" to "Borders, summer screens, children's gardens and cut flowers.",
            "Air Purification" to "Not known for indoor air; used outdoors in phytoremediation to draw heavy metals out of polluted soil."
        ),
        growth = listOf(
            "Germination" to "7 to 10 days when the soil is warmer than about 10 °C.",
            "Maturity Time" to "70 to 100 days from sowing to flowering and ripe seed.",
            "Flowering Period" to "Midsummer to early autumn.",
            "Harvesting Information" to "Cut the heads when the back turns yellow-brown and the seeds are plump, then dry them before removing the seeds."
        ),
        geography = listOf(
            "Distribution" to "Native to North America and grown worldwide; Russia, Ukraine and Argentina are among the largest producers.",
            "Threat Status" to "Not threatened; weedy in some farmland.",
            "Conservation Efforts" to "Wild sunflower species are kept in seed banks as a source of genes for crop breeding."
        ),
        funFacts = listOf(
            "Historical Uses" to "Native Americans ground the seeds into flour, pressed them for oil and made dyes from the flowers.",
            "Unique Adaptations" to "The seeds are packed in spirals that follow the Fibonacci numbers, which fits the most seeds into the head."
        )
    )

    private val lavender = PlantAnswer(
        name = "English Lavender",
        details = "English lavender is a small evergreen shrub grown for its fragrant purple flower spikes. " +
            "It has narrow grey-green leaves covered in fine hairs. " +
            "The flowers and leaves hold aromatic oils that give the plant its scent. " +
            "It comes from dry, rocky hillsides and needs full sun and sharp drainage. " +
            "It tolerates drought well once established. " +
            "Wet soil in winter is its main enemy. " +
            "Bees and butterflies visit the flowers heavily in summer. " +
            "The dried flowers keep their scent for a long time. " +
            "Lavender oil is one of the most widely used oils in perfumes and aromatherapy. " +
            "Regular light pruning keeps the plant compact and long-lived.",
        classification = listOf(
            "Scientific Name" to "Lavandula angustifolia",
            "Common Name" to "English lavender, true lavender",
            "Genus" to "Lavandula",
            "Family" to "Lamiaceae",
            "Plant Type" to "Evergreen flowering shrub",
            "Native Habitat" to "Dry, rocky hillsides of the western Mediterranean"
        ),
        characteristics = listOf(
            "Size" to "3",
            "Shape" to "A rounded, bushy shrub with narrow grey-green leaves and slender spikes of small tubular flowers.",
            "Color" to "Purple to violet flowers and grey-green leaves.",
            "Colors code" to "#7E57C2 (Purple), #B39DDB (Light lavender), #8A9A5B (Sage green)",
            "Growth Rate" to "Medium.",
            "Life Cycle" to "Perennial."
        ),
        requirements = listOf(
            "Sunlight Needs" to "Full sun.",
            "Watering Needs" to "Drought-tolerant; water only in long dry spells once established.",
            "Soil Type" to "Sandy or gravelly, well-drained soil, neutral to alkaline, pH about 6.5 to 8.",
            "Temperature Range" to "Hardy to about minus 20 °C when the soil is dry and tolerates summer heat above 30 °C.",
            "Humidity Requirements" to "Low humidity; damp air and wet soil bring root rot and fungal disease."
        ),
        care = listOf(
            "Watering Schedule" to "Weekly during the first summer after planting, then only in long droughts.",
            "Fertilizer Requirements" to "Little or none; a thin layer of compost in spring is enough.",
            "Pruning Guidelines" to "Trim after flowering and shape lightly in early spring, without cutting into old bare wood.",
            "Pest Control" to "Mostly pest-free; watch for froghoppers, aphids and rosemary beetles, and avoid waterlogged soil."
        ),
        uses = listOf(
            "Medicinal Uses" to "Lavender oil is used in aromatherapy for relaxation and sleep and on minor burns and insect bites.",
            "Edible Parts" to "The flowers are used sparingly in baking, teas, syrups and honey.",
            "Cultural Significance" to "Its name comes from the Latin for washing, as the Romans scented baths with it; it stands for calm and devotion.",
            "Aesthetic Uses" to "Low hedges, borders, rock gardens and dried flower arrangements.",
            "Air Purification" to "Not known for cleaning air; its scent is used to freshen linen and keep moths away."
        ),
        growth = listOf(
            "Germination" to "14 to 28 days, slow and uneven; a few weeks of cold before sowing helps.",
            "Maturity Time" to "1 to 3 years to reach full size.",
            "Flowering Period" to "Early to late summer.",
            "Harvesting Information" to "Cut the spikes when about half of the buds are open and dry them in bunches upside down."
        ),
        geography = listOf(
            "Distribution" to "Native to the western Mediterranean; grown widely in France, Bulgaria, England, Australia and North America.",
            "Threat Status" to "Not threatened.",
            "Conservation Efforts" to "None needed; wild populations grow within protected Mediterranean areas."
        ),
        funFacts = listOf(
            "Historical Uses" to "Romans scented baths and laundry with it, and in the Middle Ages it was strewn on floors to freshen rooms.",
            "Unique Adaptations" to "Its narrow, hairy leaves and aromatic oils reduce water loss and keep grazing animals away."
        )
    )

    private val rose = PlantAnswer(
        name = "Rose",
        details = "The garden rose is a woody flowering shrub grown for its fragrant, often red flowers. " +
            "Its canes carry sharp prickles and leaves made of five to seven toothed leaflets. " +
            "Modern hybrid roses flower in repeated flushes from late spring to autumn. " +
            "After flowering, many roses form red or orange fruits called hips. " +
            "It needs full sun, fertile soil and regular watering to flower well. " +
            "Good air flow around the plant keeps fungal diseases down. " +
            "Pruning each late winter keeps the shrub strong and productive. " +
            "Roses have been cultivated for thousands of years. " +
            "There are thousands of named varieties in many colours and shapes. " +
            "The red rose is one of the best-known symbols of love.",
        classification = listOf(
            "Scientific Name" to "Rosa hybrids",
            "Common Name" to "Garden rose",
            "Genus" to "Rosa",
            "Family" to "Rosaceae",
            "Plant Type" to "Deciduous flowering shrub",
            "Native Habitat" to "Wild roses grow in temperate Asia, Europe, North America and northwest Africa; garden roses are cultivated"
        ),
        characteristics = listOf(
            "Size" to "5",
            "Shape" to "Upright, prickly canes with leaves of five to seven toothed leaflets and cup-shaped double flowers.",
            "Color" to "Red flowers, dark green leaves and orange-red hips.",
            "Colors code" to "#C62828 (Red), #2E7D32 (Dark green), #E65100 (Orange red)",
            "Growth Rate" to "Medium.",
            "Life Cycle" to "Perennial."
        ),
        requirements = listOf(
            "Sunlight Needs" to "Full sun, at least 6 hours a day.",
            "Watering Needs" to "Medium; regular deep watering.",
            "Soil Type" to "Fertile, well-drained loam rich in organic matter, pH about 6 to 7.",
            "Temperature Range" to "Flowers best between 15 and 27 °C; most garden roses survive winters down to about minus 15 °C.",
            "Humidity Requirements" to "Medium humidity with good air flow."
        ),
        care = listOf(
            "Watering Schedule" to "Deeply once or twice a week at the base of the plant, keeping the leaves dry.",
            "Fertilizer Requirements" to "A balanced rose fertilizer in spring and after each flush of flowers until late summer.",
            "Pruning Guidelines" to "Prune hard in late winter, removing dead, diseased and crossing canes, and deadhead spent flowers.",
            "Pest Control" to "Aphids, spider mites and beetles, plus black spot and powdery mildew; use insecticidal soap and remove infected leaves."
        ),
        uses = listOf(
            "Medicinal Uses" to "Rose hips are rich in vitamin C and used in teas, and rose water and oil are used in skin care.",
            "Edible Parts" to "Petals in jams, syrups and rose water, and hips in teas and jellies.",
            "Cultural Significance" to "A symbol of love and beauty, the national flower of England and the United States, used at weddings and on Valentine's Day.",
            "Aesthetic Uses" to "Beds, borders, hedges, climbing roses on arches and walls, and cut flowers.",
            "Air Purification" to "Not significant."
        ),
        growth = listOf(
            "Germination" to "Seeds need several weeks of cold and sprout slowly; garden roses are grown from cuttings or grafts.",
            "Maturity Time" to "2 to 3 years to reach full size.",
            "Flowering Period" to "Late spring to autumn in repeat-flowering varieties.",
            "Harvesting Information" to "Cut flowers in the morning as the buds begin to open; pick hips in autumn once they colour."
        ),
        geography = listOf(
            "Distribution" to "Wild species across the Northern Hemisphere; garden roses are grown worldwide.",
            "Threat Status" to "Garden roses are not threatened; a few wild species are rare.",
            "Conservation Efforts" to "Rose gardens and gene banks keep heritage varieties and wild species."
        ),
        funFacts = listOf(
            "Historical Uses" to "Roses have been grown for about 5,000 years; Romans used the petals for perfume, medicine and celebrations.",
            "Unique Adaptations" to "Its hooked prickles help the canes scramble over other plants and keep animals from eating them."
        )
    )

    /** Plants by the picture's dominant colour kind; kinds missing here find no plant. */
    val byColour: Map<PictureColours.Kind, PlantAnswer> = mapOf(
        PictureColours.Kind.GREEN to goldenPothos,
        PictureColours.Kind.YELLOW to sunflower,
        PictureColours.Kind.PURPLE to lavender,
        PictureColours.Kind.RED to rose
    )
}
