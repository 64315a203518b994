#!/usr/bin/env python3
"""What the Android Gradle plugin would do before javac, for the Maven build (pom.xml, generate-sources).

1. Copies src/main/java and stubs/ into target/src, less the files scripts/excluded.txt keeps out.
2. Unpacks the AARs that maven-dependency-plugin copied: classes.jar and libs/*.jar into target/classes
   (test-only AARs into target/test-classes), res/ into target/aar-res with what Debian's aapt refuses mended.
3. Pins every resource that a committed R.java names to its number (res/values/public.xml written into
   target/pinned-res), runs aapt into target/resources.ap_, writes the R classes of the packages that have no
   committed R.java, and fails when a committed number differs from aapt's.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the resources are.
Usage: android_build.py ANDROID_ALL_JAR
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.up.wnktw'
# Packages of the project's own code that import an R class but have no committed R.java.
OWN_PACKAGES = ['com.up.util', 'com.up.basemodel']
KNOWN_TYPES = {'anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'fraction', 'id',
               'integer', 'interpolator', 'layout', 'menu', 'mipmap', 'plurals', 'raw', 'string', 'style', 'transition',
               'xml'}


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit('%s\n%s%s' % (' '.join(cmd[:3]), p.stdout, p.stderr))
    return p.stdout


def copy_sources():
    out = os.path.join(TARGET, 'src')
    shutil.rmtree(out, ignore_errors=True)
    excluded = set()
    path = os.path.join(ROOT, 'scripts/excluded.txt')
    for line in open(path, encoding='utf-8') if os.path.exists(path) else []:
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line)
    for base in (JAVA, os.path.join(ROOT, 'stubs')):
        for d, _, files in os.walk(base):
            for f in files:
                src = os.path.join(d, f)
                rel = os.path.relpath(src, ROOT)
                if rel in excluded or not f.endswith(('.kt', '.java')):
                    continue
                dst = os.path.join(out, os.path.relpath(src, base))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copyfile(src, dst)


def fix_values(text):
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr (?:format="[^"]*" )?name="(android:[^"]+)"', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                line = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', line)
                line = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', line)
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)


def unpack_aars():
    classes, test_classes = os.path.join(TARGET, 'classes'), os.path.join(TARGET, 'test-classes')
    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    main = sorted(glob.glob(os.path.join(TARGET, 'aars/main/*.aar')))
    names = {os.path.basename(a) for a in main}
    test = [a for a in sorted(glob.glob(os.path.join(TARGET, 'aars/test/*.aar'))) if os.path.basename(a) not in names]
    libs = []
    for aar, dest in [(a, classes) for a in main] + [(a, test_classes) for a in test]:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    tmp = os.path.join(TARGET, 'aar-jars', name + '-' + os.path.basename(entry))
                    os.makedirs(os.path.dirname(tmp), exist_ok=True)
                    with open(tmp, 'wb') as fh:
                        fh.write(z.read(entry))
                    with zipfile.ZipFile(tmp) as j:
                        for e in j.namelist():
                            if e.endswith(('.class', '.kotlin_module')) or (not e.endswith('/') and not e.startswith('META-INF/')):
                                j.extract(e, dest)
            if dest != classes:
                continue
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
            res = os.path.join(res_root, name)
            for entry in z.namelist():
                if not entry.startswith('res/') or entry.endswith('/'):
                    continue
                folder = entry.split('/')[1]
                v = re.search(r'-v(\d+)$', folder)
                if v and int(v.group(1)) > 29:
                    continue
                data = z.read(entry)
                if entry.endswith('.xml'):
                    text = data.decode('utf-8')
                    if folder.startswith('values'):
                        text = fix_values(text)
                    elif folder.startswith('layout'):
                        text = re.sub(r'"@id/', '"@+id/', text)
                    data = text.encode('utf-8')
                out = os.path.join(res, entry)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as fh:
                    fh.write(data)
            libs.append((name, package, rtxt, res))
    for folder in ('com/alibaba/android/arouter', 'com/scwang'):
        jetify(os.path.join(classes, folder))
    inline_macros([l[3] for l in libs])
    return libs


# arouter-api 1.5.2 and refresh-layout-kernel 2.1.0 call the old support library; these are the androidx classes
# that took its place (prefixes of the class names in the class files' constant pools).
JETIFY = [(b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
          (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
          (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
          (b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
          (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]

def jetify(folder):
    """Rewrites the support-library names in the constant pools of the class files below folder."""
    for path in glob.glob(os.path.join(folder, '**/*.class'), recursive=True):
        data = open(path, 'rb').read()
        if b'android/support/' not in data:
            continue
        out, i = bytearray(data[:10]), 10
        count = int.from_bytes(data[8:10], 'big')
        n = 1
        while n < count:
            tag = data[i]
            if tag == 1:
                length = int.from_bytes(data[i + 1:i + 3], 'big')
                text = data[i + 3:i + 3 + length]
                for old, new in JETIFY:
                    text = text.replace(old, new)
                out += bytes([1]) + len(text).to_bytes(2, 'big') + text
                i += 3 + length
            else:
                size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                        19: 3, 20: 3}[tag]
                out += data[i:i + size]
                i += size
                if tag in (5, 6):
                    n += 1
            n += 1
        out += data[i:]
        open(path, 'wb').write(bytes(out))


def inline_macros(dirs):
    macros = {}
    for d in dirs:
        for f in glob.glob(os.path.join(d, 'res/values/*.xml')):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[name] = value
    if not macros:
        return
    for d in dirs:
        for f in glob.glob(os.path.join(d, 'res/*/*.xml')):
            text = open(f, encoding='utf-8').read()
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', text)
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)


def committed_r():
    """(package, type, name) -> number for every int field of the committed R.java files."""
    fields = {}
    for path in glob.glob(os.path.join(JAVA, '**/R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        package = re.search(r'package ([\w.]+);', text).group(1)
        for cls, body in re.findall(r'class (\w+) \{(.*?)\n\s*private \w+\(\)', text, re.S):
            for name, value in re.findall(r'public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', body):
                if cls != 'styleable':
                    fields[(package, cls, name)] = int(value, 0)
    return fields


def defined_resources(dirs):
    """(type, name) of every resource that the given res folders define."""
    found = set()
    for d in dirs:
        for f in glob.glob(os.path.join(d, '*/*')):
            folder = os.path.basename(os.path.dirname(f))
            rtype = folder.split('-')[0]
            if rtype == 'values':
                text = open(f, encoding='utf-8').read()
                for tag, attrs in re.findall(r'<(\w[\w-]*)\s([^>]*?)/?>', text):
                    n = re.search(r'\bname="([^"]+)"', attrs)
                    if not n or tag in ('public', 'enum', 'flag', 'eat-comment'):
                        continue
                    t = re.search(r'\btype="([^"]+)"', attrs)
                    value_type = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(
                        tag, t.group(1) if tag == 'item' and t else tag)
                    if value_type and ':' not in n.group(1):
                        found.add((value_type, n.group(1).replace('.', '_')))
            else:
                found.add((rtype, os.path.basename(f).split('.')[0]))
                if f.endswith('.xml'):
                    for n in re.findall(r'"@\+id/([\w.]+)"', open(f, encoding='utf-8').read()):
                        found.add(('id', n))
    return found


def write_public(fields, res_dirs):
    defined = defined_resources(res_dirs)
    out = os.path.join(TARGET, 'pinned-res/values')
    os.makedirs(out, exist_ok=True)
    pinned = {}
    for (package, rtype, name), value in sorted(fields.items()):
        if (rtype, name) in defined:
            pinned[(rtype, name)] = value
    # aapt1 wants attr as the first type or that slot left empty: every type gets a pinned number, so that
    # none falls into the slots below attr's 0x7f03.
    used = {v >> 16 & 0xff for v in pinned.values()}
    free = (t for t in range(4, 0x80) if t not in used)
    pinned_types = {rtype for rtype, _ in pinned}
    for rtype in sorted({t for t, _ in defined if t in KNOWN_TYPES} - pinned_types):
        name = sorted(n for t, n in defined if t == rtype)[0]
        pinned[(rtype, name)] = 0x7f000000 | next(free) << 16
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (rtype, name), value in sorted(pinned.items(), key=lambda x: x[1]):
        if rtype == 'id':
            lines.append('  <item type="id" name="%s"/>' % name)
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, value))
    lines.append('</resources>')
    open(os.path.join(out, 'public.xml'), 'w').write('\n'.join(lines) + '\n')
    return pinned


def lstar_framework():
    """API 31's android:lStar, which Debian's API 29 framework-res lacks, with its real number."""
    d = os.path.join(TARGET, 'lstar')
    os.makedirs(os.path.join(d, 'res/values'), exist_ok=True)
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, 'res/values/attrs.xml'), 'w').write(
        '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    apk = os.path.join(d, 'lstar.apk')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
         '-S', os.path.join(d, 'res'), '-F', apk])
    return apk


def parse_full_r(path):
    text = open(path, encoding='utf-8').read()
    ints, arrays = {}, {}
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        for name, value in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', body):
            ints[(cls, name)] = int(value, 0)
        for name, value in re.findall(r'public static final int\[\] (\w+)\s*=\s*\{([^}]*)\}', body):
            arrays[name] = [int(v, 0) for v in value.replace('\n', ' ').split(',') if v.strip()]
    return ints, arrays


def write_r(package, entries, ints, arrays, out_root):
    """An R class with the given (type, name) entries, numbered as aapt numbered them."""
    by_type = {}
    for rtype, name in entries:
        by_type.setdefault(rtype, set()).add(name)
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for name in sorted(by_type[rtype]):
            if rtype == 'styleable' and name in arrays:
                lines.append('    public static int[] %s = {%s};' % (name, ','.join('0x%08x' % v for v in arrays[name])))
            elif (rtype, name) in ints:
                lines.append('    public static int %s = 0x%08x;' % (name, ints[(rtype, name)]))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out_root, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def aapt(libs, android_all):
    fields = committed_r()
    res_dirs = [RES] + [l[3] + '/res' for l in libs]
    pinned = write_public(fields, [d for d in res_dirs if os.path.isdir(d)])
    gen = os.path.join(TARGET, 'aapt-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST,
           '-S', RES, '-S', os.path.join(TARGET, 'pinned-res')]
    for d in res_dirs[1:]:
        if os.path.isdir(d):
            cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-I', lstar_framework(), '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_')]
    run(cmd)
    ints, arrays = parse_full_r(os.path.join(gen, APP_PACKAGE.replace('.', '/'), 'R.java'))
    drift = ['%s.R.%s.%s: committed %d, aapt %d' % (p, t, n, v, ints[(t, n)])
             for (p, t, n), v in fields.items() if (t, n) in ints and ints[(t, n)] != v]
    if drift:
        sys.exit('resource numbers drifted from the committed R.java files:\n' + '\n'.join(drift))
    out = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(out, ignore_errors=True)
    committed = {p for (p, _, _) in fields} | {re.search(r'package ([\w.]+);', open(f).read()).group(1)
                                              for f in glob.glob(os.path.join(JAVA, '**/R.java'), recursive=True)}
    everything = set(ints) | {('styleable', n) for n in arrays} | {('styleable', n) for (t, n) in ints if t == 'styleable'}
    for package in OWN_PACKAGES:
        write_r(package, everything, ints, arrays, out)
    done = set(OWN_PACKAGES) | committed
    for name, package, rtxt, _ in libs:
        if package in done:
            continue
        done.add(package)
        entries = set()
        for line in rtxt.splitlines():
            parts = line.split()
            if len(parts) >= 3:
                entries.add((parts[1], parts[2]))
        write_r(package, entries, ints, arrays, out)


def test_config():
    d = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (MANIFEST, os.path.join(TARGET, 'resources.ap_'), APP_PACKAGE))


def main():
    copy_sources()
    libs = unpack_aars()
    aapt(libs, sys.argv[1] if len(sys.argv) > 1 else None)
    test_config()


if __name__ == '__main__':
    main()
